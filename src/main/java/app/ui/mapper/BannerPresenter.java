/*
 * Turns a numeric layout id into a new binding object for an inflated root view, for one
 * contiguous block of ids. The single method, createBinding, switches on the id and compares the
 * caller's tag with an expected value from a decoder call. On a mismatch it throws
 * IllegalArgumentException; otherwise it constructs the matching binding from the
 * DataBindingComponent and root view. Nothing is stored between calls, so each call stands alone
 * and call order does not matter.
 */
package app.ui.mapper;

import android.view.View;
import app.ui.mapper.databinding.Binding51;
import app.ui.mapper.databinding.Binding52;
import app.ui.mapper.databinding.Binding53;
import app.ui.mapper.databinding.Binding54;
import app.ui.mapper.databinding.Binding55;
import app.ui.mapper.databinding.Binding56;
import app.ui.mapper.databinding.Binding57;
import app.ui.mapper.databinding.Binding58;
import app.ui.databinding.ItemBusinessBinding;
import app.ui.mapper.databinding.Binding60;
import app.ui.mapper.databinding.Binding61;
import app.ui.mapper.databinding.Binding62;
import app.ui.mapper.databinding.Binding63;
import app.ui.mapper.databinding.Binding64;
import app.ui.mapper.databinding.Binding65;
import app.ui.mapper.databinding.Binding66;
import app.ui.databinding.ScenesStatusBinding;
import app.ui.mapper.databinding.Binding68;
import app.ui.mapper.databinding.Binding69;
import app.ui.mapper.databinding.Binding70;
import app.util.format.message.StringTableDecoder;
import app.util.text.codec.core.StringDecoder;
import base.binding.BaseLayoutEntry;
import base.binding.DataBindingComponent;
import base.binding.SearchBinding;
import base.util.text.codec.TextDecoder;

public class BannerPresenter extends BaseLayoutEntry {

 // Creates the binding for layout ids 51 to 70, after checking that the root view's tag matches.
 public final SearchBinding createBinding(DataBindingComponent coreComponent, View root, int resId, Object tag) {
  // Every case takes the same two steps, check and then construct, so a binding is never built
  // over a view whose tag differs from the expected one. Adding an id means adding both steps
  // here.
  switch(resId) {
   case 51:
    // equals is called on the decoded value rather than on tag, so a null tag simply fails the
    // comparison and reaches the throw instead of raising a NullPointerException at this point.
    if (!StringDecoder.decode(new byte[]{},244).equals(tag)) {
     // The rejected tag is passed to the message builder together with a new StringBuilder, so the
     // exception text can include the tag that was actually found. Some cases use buildMessage and
     // others use composeMessage.
     throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{},191,new StringBuilder(),tag));
    }
    // The binding receives the same component and root that were passed in. Id 51 maps to
    // Binding51, and ids 52 to 70 follow the same id-to-class numbering except where noted below.
    return new Binding51(coreComponent, root);
   case 52:
    if (!StringDecoder.decode(new byte[]{},232).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},250,new StringBuilder(),tag));
    }
    return new Binding52(coreComponent, root);
   case 53:
    if (!StringDecoder.decode(new byte[]{},89).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},58,new StringBuilder(),tag));
    }
    return new Binding53(coreComponent, root);
   case 54:
    if (!StringDecoder.decode(new byte[]{},25).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},84,new StringBuilder(),tag));
    }
    return new Binding54(coreComponent, root);
   case 55:
    // Cases 55, 57, 63, 64, 67 and 68 get the expected tag from TextDecoder instead of
    // StringDecoder. The comparison and the throw on a mismatch work the same way.
    if (!TextDecoder.decode(new byte[]{},172).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{},4,new StringBuilder(),tag));
    }
    return new Binding55(coreComponent, root);
   case 56:
    if (!StringDecoder.decode(new byte[]{},200).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},176,new StringBuilder(),tag));
    }
    return new Binding56(coreComponent, root);
   case 57:
    if (!TextDecoder.decode(new byte[]{},204).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},196,new StringBuilder(),tag));
    }
    return new Binding57(coreComponent, root);
   case 58:
    if (!StringDecoder.decode(new byte[]{},42).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},188,new StringBuilder(),tag));
    }
    return new Binding58(coreComponent, root);
   case 59:
    if (!StringDecoder.decode(new byte[]{},159).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},187,new StringBuilder(),tag));
    }
    // Id 59 breaks the numbering pattern and returns ItemBusinessBinding from app.ui.databinding
    // rather than a numbered class.
    return new ItemBusinessBinding(coreComponent, root);
   case 60:
    if (!StringDecoder.decode(new byte[]{},246).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{},164,new StringBuilder(),tag));
    }
    return new Binding60(coreComponent, root);
   case 61:
    if (!StringDecoder.decode(new byte[]{},229).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},32,new StringBuilder(),tag));
    }
    return new Binding61(coreComponent, root);
   case 62:
    if (!StringDecoder.decode(new byte[]{},135).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},77,new StringBuilder(),tag));
    }
    return new Binding62(coreComponent, root);
   case 63:
    if (!TextDecoder.decode(new byte[]{},151).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},116,new StringBuilder(),tag));
    }
    return new Binding63(coreComponent, root);
   case 64:
    if (!TextDecoder.decode(new byte[]{},255).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},43,new StringBuilder(),tag));
    }
    return new Binding64(coreComponent, root);
   case 65:
    if (!StringDecoder.decode(new byte[]{},167).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},147,new StringBuilder(),tag));
    }
    return new Binding65(coreComponent, root);
   case 66:
    if (!StringDecoder.decode(new byte[]{},253).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},250,new StringBuilder(),tag));
    }
    return new Binding66(coreComponent, root);
   case 67:
    if (!TextDecoder.decode(new byte[]{},205).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{},166,new StringBuilder(),tag));
    }
    // Id 67 likewise returns ScenesStatusBinding from app.ui.databinding instead of a numbered
    // class.
    return new ScenesStatusBinding(coreComponent, root);
   case 68:
    if (!TextDecoder.decode(new byte[]{},1).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{},229,new StringBuilder(),tag));
    }
    return new Binding68(coreComponent, root);
   case 69:
    if (!StringDecoder.decode(new byte[]{},150).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{},168,new StringBuilder(),tag));
    }
    return new Binding69(coreComponent, root);
   case 70:
    if (!StringDecoder.decode(new byte[]{},117).equals(tag)) {
     throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{},82,new StringBuilder(),tag));
    }
    return new Binding70(coreComponent, root);
  }
  // Any id outside 51 to 70 falls through the switch and yields null without checking the tag. A
  // caller that uses the result must therefore test for null before treating it as a binding.
  return null;
 }
}
