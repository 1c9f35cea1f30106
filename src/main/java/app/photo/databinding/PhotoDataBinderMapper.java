/*
 * Resolves layout resource ids and layout tag strings into generated view binding objects for
 * seven photo screens and dialogs, as an Android data binding mapper. getLayoutId turns a tag
 * string into a layout id through LayoutTags. getDataBinder turns a layout id into a case index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against an expected string
 * before building the matching binding class. Both tables are filled in static initializers keyed
 * on the same ChildHostFragment constants, so they must be changed together when a layout is added
 * or removed. collectDependencies returns the other modules' mappers this one depends on.
 */
package app.photo.databinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.module.photo.ui.CameraPreviewActivityBinding;
import app.photo.databinding.CameraPreviewFragmentBinding;
import app.feature.module.photo.ui.GalleryActivityBinding;
import app.feature.module.photo.ui.MagicDialogLoadingResultBinding;
import app.feature.module.photo.ui.ModelPictureFragmentBinding;
import app.feature.module.photo.ui.PhotoFragmentBinding2;
import app.feature.module.photo.ui.ResultPictureActivityBinding;
import app.util.error.message.ErrorMessages;
import app.util.text.decode.TextDecoder;
import runtime.text.codec.strings.StringDecoder;

public class PhotoDataBinderMapper extends DataBinderMapper {

    // Maps each layout resource id to the case index used in getDataBinder
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Indexes run from 1 to 7 and are never 0, because SparseIntArray.get returns 0 for an
        // unknown id and getDataBinder treats 0 as a layout it does not handle.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChildHostFragment.photo_activity_camera_preview, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(ChildHostFragment.photo_activity_gallery, 2);

        INTERNAL_LAYOUT_ID_LOOKUP.put(ChildHostFragment.photo_activity_result_picture, 3);

        INTERNAL_LAYOUT_ID_LOOKUP.put(ChildHostFragment.photo_fragment_camera_preview, 4);

        INTERNAL_LAYOUT_ID_LOOKUP.put(ChildHostFragment.photo_fragment_model_picture, 5);

        INTERNAL_LAYOUT_ID_LOOKUP.put(ChildHostFragment.photo_fragment_photo, 6);

        INTERNAL_LAYOUT_ID_LOOKUP.put(ChildHostFragment.photo_magic_dialog_loading_result, 7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table yields 0, so the positive check below fails and the method
        // falls through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A binding is built only for a view that carries a tag, so a null tag fails fast with
            // a RuntimeException instead of reaching the switch.
            if(tag == null) {
                String s = StringDecoder.decode(new byte[]{}, 41);
                throw new RuntimeException(s);
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal the expected decoded string exactly. equals is called on
                    // the decoded value, so a tag that is not a String fails the match rather than
                    // throwing ClassCastException.
                    if (TextDecoder.decode(new byte[]{}, 199).equals(tag)) {
                        return new CameraPreviewActivityBinding(component, view);
                    }
                    {
                        // On a mismatch, ErrorMessages builds the message from the actual tag and
                        // it is thrown, so a view whose layout doesn't fit the requested id is
                        // rejected rather than bound with the wrong class.
                        StringBuilder builder = new StringBuilder();
                        String s = ErrorMessages.describeTag(new byte[]{}, 37, builder, tag);
                        throw new IllegalArgumentException(s);
                    }
                }
                // Cases 2 to 7 repeat the pattern of case 1 with their own expected tag and
                // binding class. Cases 3, 5, 6 and 7 report a mismatch through describeTagType,
                // while cases 1, 2 and 4 use describeTag.
                case  2: {
                    if (TextDecoder.decode(new byte[]{}, 71).equals(tag)) {
                        return new GalleryActivityBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String s = ErrorMessages.describeTag(new byte[]{}, 67, builder, tag);
                        throw new IllegalArgumentException(s);
                    }
                }
                case  3: {
                    if (StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
                        return new ResultPictureActivityBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String s = ErrorMessages.describeTagType(new byte[]{}, 31, builder, tag);
                        throw new IllegalArgumentException(s);
                    }
                }
                case  4: {
                    if (StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
                        return new CameraPreviewFragmentBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String s = ErrorMessages.describeTag(new byte[]{}, 217, builder, tag);
                        throw new IllegalArgumentException(s);
                    }
                }
                case  5: {
                    if (StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
                        return new ModelPictureFragmentBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String s = ErrorMessages.describeTagType(new byte[]{}, 241, builder, tag);
                        throw new IllegalArgumentException(s);
                    }
                }
                case  6: {
                    if (TextDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        return new PhotoFragmentBinding2(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String s = ErrorMessages.describeTagType(new byte[]{}, 202, builder, tag);
                        throw new IllegalArgumentException(s);
                    }
                }
                case  7: {
                    if (TextDecoder.decode(new byte[]{}, 17).equals(tag)) {
                        return new MagicDialogLoadingResultBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String s = ErrorMessages.describeTagType(new byte[]{}, 83, builder, tag);
                        throw new IllegalArgumentException(s);
                    }
                }
            }
        }
        // Reached only when the layout id is not in the table, because every case from 1 to 7
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] from
        // being read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout whose tag is set, no
            // binding is built and the method still returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 55));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell
        // the two cases apart.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        // The null check avoids unboxing a missing map entry, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the seventeen mappers added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.kit.binding.KitDataBinderMapper());
        result.add(new app.library.view.list.adapter.AdapterDataBinderMapper());
        result.add(new app.library.view.list.layout.LayoutDataBinderMapper());
        result.add(new app.library.view.control.ControlDataBinderMapper());
        result.add(new app.feature.module.core.DataBinderMapperImpl());
        result.add(new libcommon.binding.LibcommonDataBinderMapper());
        result.add(new app.feature.module.base.BaseDataBinderMapper());
        result.add(new app.feature.module.shared.DataBinderMapperImpl());
        result.add(new app.feature.module.widget.WidgetDataBinderMapper());
        result.add(new app.ad.binding.AdTemplateDataBinderMapper());
        result.add(new app.autosize.BindingMapper());
        result.add(new ads.ids.AppDataBinderMapper());
        result.add(new app.service.support.data.SupportDataBinderMapper());
        result.add(new app.service.content.main.DataBinderMapperImpl());
        result.add(new app.service.content.extra.ExtraDataBinderMapper());
        result.add(new app.service.content.common.CommonDataBinderMapper());
        return result;
    }

    // Maps layout tag strings to layout resource ids
    public static class LayoutTags {
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(7);

        static {
            // Each key is decoded once, when the class loads. Each value is one of the same seven
            // ids used in INTERNAL_LAYOUT_ID_LOOKUP, so a non-zero result from getLayoutId can be
            // passed to getDataBinder and map to a case.
            layoutTags.put(TextDecoder.decode(new byte[]{}, 25), ChildHostFragment.photo_activity_camera_preview);
            layoutTags.put(TextDecoder.decode(new byte[]{}, 45), ChildHostFragment.photo_activity_gallery);
            layoutTags.put(TextDecoder.decode(new byte[]{}, 111), ChildHostFragment.photo_activity_result_picture);
            layoutTags.put(StringDecoder.decode(new byte[]{}, 154), ChildHostFragment.photo_fragment_camera_preview);
            layoutTags.put(TextDecoder.decode(new byte[]{}, 141), ChildHostFragment.photo_fragment_model_picture);
            layoutTags.put(StringDecoder.decode(new byte[]{}, 115), ChildHostFragment.photo_fragment_photo);
            layoutTags.put(StringDecoder.decode(new byte[]{}, 46), ChildHostFragment.photo_magic_dialog_loading_result);
        }
    }
}
