/*
 * Picks and builds the binding object for a view from a layout id. The static layoutIds table
 * turns the incoming id into an internal index starting at 1, and an absent id reads as 0, which
 * means no binding. For any mapped id the view must carry a non-null tag. Indices 1 to 50 are
 * handled in this switch, where the tag must equal an expected value decoded per case before the
 * matching Layout binding is built. Indices 51 to 100 go to the inherited createBinding, and
 * everything else returns null.
 */
package app.binding2;

import lib.binding.BaseLayoutEntry;
import lib.binding.DataBindingComponent;
import lib.binding.SearchBinding;

import android.util.SparseIntArray;
import android.view.View;

import app.helper.format.messages.StringTableDecoder;
import app.helper.step.strings.StringDecoder;
import app.ui.binding.databinding.Layout1Binding;
import app.ui.binding.databinding.Layout2Binding;
import app.ui.binding.databinding.Layout3Binding;
import app.ui.binding.databinding.Layout4Binding;
import app.ui.binding.databinding.Layout5Binding;
import app.ui.binding.databinding.Layout6Binding;
import app.ui.binding.databinding.Layout7Binding;
import app.ui.binding.databinding.Layout8Binding;
import app.ui.binding.databinding.Layout9Binding;
import app.ui.binding.databinding.Layout10Binding;
import app.ui.binding.databinding.Layout11Binding;
import app.ui.binding.databinding.Layout12Binding;
import app.ui.binding.databinding.Layout13Binding;
import app.ui.binding.databinding.Layout14Binding;
import app.ui.binding.databinding.Layout15Binding;
import app.ui.binding.databinding.Layout16Binding;
import app.ui.binding.databinding.Layout17Binding;
import app.ui.binding.databinding.Layout18Binding;
import app.ui.binding.databinding.Layout19Binding;
import app.ui.binding.databinding.Layout20Binding;
import app.ui.binding.databinding.Layout21Binding;
import app.ui.binding.databinding.Layout22Binding;
import app.ui.binding.databinding.Layout23Binding;
import app.ui.binding.databinding.Layout24Binding;
import app.ui.binding.databinding.Layout25Binding;
import app.ui.binding.databinding.Layout26Binding;
import app.ui.binding.databinding.Layout27Binding;
import app.ui.binding.databinding.Layout28Binding;
import app.ui.binding.databinding.Layout29Binding;
import app.ui.binding.databinding.Layout30Binding;
import app.ui.binding.databinding.Layout31Binding;
import app.ui.binding.databinding.Layout32Binding;
import app.ui.binding.databinding.Layout33Binding;
import app.ui.binding.databinding.Layout34Binding;
import app.ui.binding.databinding.Layout35Binding;
import app.ui.binding.databinding.Layout36Binding;
import app.ui.binding.databinding.Layout37Binding;
import app.ui.binding.databinding.Layout38Binding;
import app.ui.binding.databinding.Layout39Binding;
import app.ui.binding.databinding.Layout40Binding;
import app.ui.binding.databinding.Layout41Binding;
import app.ui.binding.databinding.Layout42Binding;
import app.ui.binding.databinding.Layout43Binding;
import app.ui.binding.databinding.Layout44Binding;
import app.ui.binding.databinding.Layout45Binding;
import app.ui.binding.databinding.Layout46Binding;
import app.ui.binding.databinding.Layout47Binding;
import app.ui.binding.databinding.Layout48Binding;
import app.ui.binding.databinding.Layout49Binding;
import app.ui.binding.databinding.Layout50Binding;
import lib.core.text.codec.ByteStringDecoder;

// Maps layout ids to their binding classes.
public class BindingMapper extends BaseLayoutEntry {

    /**
     * Shared by every instance because it is static, so whatever fills it affects all lookups.
     * Keys are the layout ids passed to getDataBinder and values are the internal indices the
     * switch below dispatches on. The constructor argument 70 is only an initial capacity, not a
     * limit. Because get returns 0 for a missing key, a value of 0 cannot be used as a real index.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(70);

    /**
     * Gives the caller one of three outcomes: a new binding, null when the id has no usable index,
     * or an exception when the id is mapped but the view's tag is absent or does not match.
     * Callers that only check for null will not see the tag failures, which are thrown instead.
     */
    @Override
    public SearchBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id never put into layoutIds yields 0 here. Any id the table maps to 0 or a negative
        // value behaves the same way.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices go on to the tag checks. For example, an unmapped id gives 0,
        // skips this block and reaches the final return null without the view's tag being read.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused by every comparison below and by createBinding, so
            // all of them see the same object.
            Object tag = view.getTag();
            // This check runs before the block is worked out, so a mapped id with an untagged view
            // fails here whatever its index is. That includes indices above 100, which would
            // otherwise just return null.
            if (tag == null) {
                // The exception message comes from ByteStringDecoder.decode at run time, so its
                // text is not visible in this source.
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 255));
            }
            // internal ids are handled in blocks of 50; this block covers ids 1 to 50
            int block = (localizedLayoutId - 1) / 50;
            // Block 0 is true for indices 1 to 50. For example, index 50 gives (50 - 1) / 50 = 0,
            // while index 51 gives 50 / 50 = 1 and skips this switch.
            if (block == 0) {
                // Each case follows the same shape: decode the expected tag, compare, then either
                // build the binding or throw. Cases differ only in the decoder class, the numeric
                // argument and the message builder.
                switch (localizedLayoutId) {
                    case 1: {
                        // The call is expected.equals(tag), so the decoded value's equality rule
                        // decides the match. A tag of some other type, or one with different
                        // content, lands on the throw below.
                        if (ByteStringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                            // A new binding is built on every matching call, and this method keeps
                            // no cache. Calling it twice for the same view gives two separate
                            // objects.
                            return new Layout1Binding(component, view);
                        }
                        // A mapped index with the wrong tag throws rather than returning null. The
                        // message is built by formatMessage from a fresh StringBuilder plus the
                        // actual tag, so the offending tag reaches the message builder.
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 211, new StringBuilder(), tag));
                    }
                    case 2: {
                        // This case uses StringDecoder rather than ByteStringDecoder. The decoder
                        // class and the numeric argument together decide the expected value, so
                        // changing either one changes which tag this layout accepts.
                        if (StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                            return new Layout2Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 65, new StringBuilder(), tag));
                    }
                    case 3: {
                        if (StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
                            return new Layout3Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 95, new StringBuilder(), tag));
                    }
                    case 4: {
                        if (ByteStringDecoder.decode(new byte[]{}, 226).equals(tag)) {
                            return new Layout4Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 193, new StringBuilder(), tag));
                    }
                    case 5: {
                        if (StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
                            return new Layout5Binding(component, view);
                        }
                        // This case builds its message with composeMessage instead of
                        // formatMessage. Both are given the same kinds of arguments: a byte array,
                        // a number, a new StringBuilder and the tag.
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 97, new StringBuilder(), tag));
                    }
                    case 6: {
                        if (StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
                            return new Layout6Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 94, new StringBuilder(), tag));
                    }
                    case 7: {
                        if (StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
                            return new Layout7Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 150, new StringBuilder(), tag));
                    }
                    case 8: {
                        if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                            return new Layout8Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 42, new StringBuilder(), tag));
                    }
                    case 9: {
                        if (StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
                            return new Layout9Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 107, new StringBuilder(), tag));
                    }
                    case 10: {
                        // Same pattern as case 1 with a different number. The ByteStringDecoder
                        // argument here selects the expected tag for Layout10Binding only.
                        if (ByteStringDecoder.decode(new byte[]{}, 93).equals(tag)) {
                            return new Layout10Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 171, new StringBuilder(), tag));
                    }
                    case 11: {
                        if (StringDecoder.decode(new byte[]{}, 255).equals(tag)) {
                            return new Layout11Binding(component, view);
                        }
                        // Each throw passes its own numeric argument, so each index can produce a
                        // different message even when the same tag is passed in.
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 50, new StringBuilder(), tag));
                    }
                    case 12: {
                        if (StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
                            return new Layout12Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 93, new StringBuilder(), tag));
                    }
                    case 13: {
                        if (ByteStringDecoder.decode(new byte[]{}, 178).equals(tag)) {
                            return new Layout13Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 149, new StringBuilder(), tag));
                    }
                    case 14: {
                        if (StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
                            return new Layout14Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 135, new StringBuilder(), tag));
                    }
                    case 15: {
                        if (ByteStringDecoder.decode(new byte[]{}, 153).equals(tag)) {
                            return new Layout15Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 197, new StringBuilder(), tag));
                    }
                    case 16: {
                        if (ByteStringDecoder.decode(new byte[]{}, 137).equals(tag)) {
                            return new Layout16Binding(component, view);
                        }
                        // The StringBuilder is created fresh in each throw, so no message text is
                        // carried over from an earlier failure.
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 32, new StringBuilder(), tag));
                    }
                    case 17: {
                        if (StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
                            return new Layout17Binding(component, view);
                        }
                        // The message call here uses the same method and number as case 8's throw,
                        // so the two cases differ only in the tag they accept and the binding they
                        // build.
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 42, new StringBuilder(), tag));
                    }
                    case 18: {
                        if (StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
                            return new Layout18Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 179, new StringBuilder(), tag));
                    }
                    case 19: {
                        if (StringDecoder.decode(new byte[]{}, 24).equals(tag)) {
                            return new Layout19Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 43, new StringBuilder(), tag));
                    }
                    case 20: {
                        if (ByteStringDecoder.decode(new byte[]{}, 67).equals(tag)) {
                            return new Layout20Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 81, new StringBuilder(), tag));
                    }
                    case 21: {
                        if (ByteStringDecoder.decode(new byte[]{}, 120).equals(tag)) {
                            return new Layout21Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 29, new StringBuilder(), tag));
                    }
                    case 22: {
                        // These decode arguments are identical to those in case 50. That causes no
                        // ambiguity, because the switch picks the case from the index and never
                        // from the tag.
                        if (ByteStringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                            return new Layout22Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 116, new StringBuilder(), tag));
                    }
                    case 23: {
                        if (ByteStringDecoder.decode(new byte[]{}, 168).equals(tag)) {
                            return new Layout23Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 209, new StringBuilder(), tag));
                    }
                    case 24: {
                        if (StringDecoder.decode(new byte[]{}, 206).equals(tag)) {
                            return new Layout24Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 33, new StringBuilder(), tag));
                    }
                    case 25: {
                        if (StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                            return new Layout25Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 159, new StringBuilder(), tag));
                    }
                    case 26: {
                        if (StringDecoder.decode(new byte[]{}, 236).equals(tag)) {
                            return new Layout26Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 82, new StringBuilder(), tag));
                    }
                    case 27: {
                        if (StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
                            return new Layout27Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 38, new StringBuilder(), tag));
                    }
                    case 28: {
                        // Cases 28 and 29 decode with adjacent numbers and pass different numbers
                        // to formatMessage, so nothing ties a case's expected-tag number to its
                        // message number.
                        if (ByteStringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                            return new Layout28Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 137, new StringBuilder(), tag));
                    }
                    case 29: {
                        if (ByteStringDecoder.decode(new byte[]{}, 209).equals(tag)) {
                            return new Layout29Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 113, new StringBuilder(), tag));
                    }
                    case 30: {
                        if (ByteStringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                            return new Layout30Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 36, new StringBuilder(), tag));
                    }
                    case 31: {
                        if (StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                            return new Layout31Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 71, new StringBuilder(), tag));
                    }
                    case 32: {
                        if (StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                            return new Layout32Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 74, new StringBuilder(), tag));
                    }
                    case 33: {
                        if (StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
                            return new Layout33Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 97, new StringBuilder(), tag));
                    }
                    case 34: {
                        if (StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
                            return new Layout34Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 252, new StringBuilder(), tag));
                    }
                    case 35: {
                        // Like every case in this switch, a match returns at once, so nothing
                        // after the switch runs for a built binding.
                        if (ByteStringDecoder.decode(new byte[]{}, 36).equals(tag)) {
                            return new Layout35Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 6, new StringBuilder(), tag));
                    }
                    case 36: {
                        if (StringDecoder.decode(new byte[]{}, 77).equals(tag)) {
                            return new Layout36Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 28, new StringBuilder(), tag));
                    }
                    case 37: {
                        if (StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
                            return new Layout37Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 158, new StringBuilder(), tag));
                    }
                    case 38: {
                        // The number 81 also appears in case 1, but case 1 decodes it with
                        // ByteStringDecoder and this case with StringDecoder, so nothing here
                        // links the two expected values.
                        if (StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                            return new Layout38Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 151, new StringBuilder(), tag));
                    }
                    case 39: {
                        if (StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
                            return new Layout39Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 95, new StringBuilder(), tag));
                    }
                    case 40: {
                        if (ByteStringDecoder.decode(new byte[]{}, 14).equals(tag)) {
                            return new Layout40Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 172, new StringBuilder(), tag));
                    }
                    case 41: {
                        if (StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
                            return new Layout41Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 79, new StringBuilder(), tag));
                    }
                    case 42: {
                        // The index alone picks this case. Only the tag then decides between
                        // building Layout42Binding and throwing.
                        if (ByteStringDecoder.decode(new byte[]{}, 225).equals(tag)) {
                            return new Layout42Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 140, new StringBuilder(), tag));
                    }
                    case 43: {
                        if (ByteStringDecoder.decode(new byte[]{}, 243).equals(tag)) {
                            return new Layout43Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 175, new StringBuilder(), tag));
                    }
                    case 44: {
                        if (StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
                            return new Layout44Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 31, new StringBuilder(), tag));
                    }
                    case 45: {
                        if (StringDecoder.decode(new byte[]{}, 240).equals(tag)) {
                            return new Layout45Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 21, new StringBuilder(), tag));
                    }
                    case 46: {
                        // Case 45 passes 240 to StringDecoder, while this case passes 240 to
                        // ByteStringDecoder. The number alone does not identify the expected tag;
                        // the decoder class is part of it.
                        if (ByteStringDecoder.decode(new byte[]{}, 240).equals(tag)) {
                            return new Layout46Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 179, new StringBuilder(), tag));
                    }
                    case 47: {
                        if (StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
                            return new Layout47Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 104, new StringBuilder(), tag));
                    }
                    case 48: {
                        if (StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
                            return new Layout48Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 215, new StringBuilder(), tag));
                    }
                    case 49: {
                        if (StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
                            return new Layout49Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 75, new StringBuilder(), tag));
                    }
                    case 50: {
                        // Same decode arguments as case 22. The binding built here is still chosen
                        // only by reaching index 50.
                        if (ByteStringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                            return new Layout50Binding(component, view);
                        }
                        throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 37, new StringBuilder(), tag));
                    }
                    // With block 0 limited to 1 through 50 and every one of those values having
                    // its own case, this branch is not reached. It returns null to match the
                    // unmapped-id result.
                    default:
                        return null;
                }
            }
            // Block 1 covers indices 51 to 100. For example, index 75 gives (75 - 1) / 50 = 1 and
            // is handed on here.
            if (block == 1) {
                // The full internal index is passed on, not its position within the block, so
                // index 75 arrives as 75 and not 25. The tag has already passed the null check.
                return createBinding(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for ids with no positive index, and for indices above 100. For example, index
        // 101 gives (101 - 1) / 50 = 2, matches neither block test and ends here, though only
        // after the tag has passed the null check.
        return null;
    }
}
