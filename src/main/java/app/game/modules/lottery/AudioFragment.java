/*
 * Maps three lottery layouts to their generated binding classes and lists the other modules'
 * mappers. The layout resource id is translated to a local index in layoutIds. That index selects
 * a case that checks the view tag before creating the binding. The o000o0o0 override resolves a
 * tag string back to a layout id through LayoutTagMap. Both tables are filled in static
 * initializers when each class loads.
 */
package app.game.modules.lottery;

import O00ooo0O.oo0ooOOO.o000o0o0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import app.game.modules.lottery.databinding.DialBinding;
import app.game.modules.lottery.databinding.LotteryBinding;
import app.lottery.ui.LotteryLayoutLotteryFootBinding;
import app.util.codec.strings.StringDecoder;
import app.util.text.format.MessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AudioFragment extends o000o0o0 {
    // Maps layout resource ids to the local binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the
        // lookups below treat 0 as unmapped.
        layoutIds.put(ChildHostFragment.game_lottery_fragment_dial, 1);
        layoutIds.put(ChildHostFragment.game_lottery_layout_lottery, 2);
        layoutIds.put(ChildHostFragment.lottery_layout_lottery_foot, 3);
    }

    @Override
    public int o000o0o0(String tag) {
        // A null tag returns 0, the same result as a tag that has no entry in LayoutTagMap.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // Unboxing a null Integer would throw, so a missing entry is turned into 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding o0oo0o0(DataBindingComponent component, View view, int layoutId) {
        // For a layout id not registered above, this yields 0, the block is skipped and the method
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag fails with a RuntimeException before any
            // case is tried.
            if (tag == null) {
                String message1 = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 142);
                throw new RuntimeException(message1);
            }
            // The view tag must match the expected layout tag for the binding.
            switch(localizedLayoutId) {
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
                        return new DialBinding(component, view);
                    }
                    // A tag that is present but different from the expected one goes into the
                    // message of an IllegalArgumentException.
                    StringBuilder builder = new StringBuilder();
                    String message1 = MessageBuilder.buildMismatchMessage(new byte[]{}, 204, builder, tag);
                    throw new IllegalArgumentException(message1);
                }
                case 2: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 120).equals(tag)) {
                        return new LotteryBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message1 = MessageBuilder.describeMismatch(new byte[]{}, 255, builder, tag);
                    throw new IllegalArgumentException(message1);
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        return new LotteryLayoutLotteryFootBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message1 = MessageBuilder.describeMismatch(new byte[]{}, 107, builder, tag);
                    throw new IllegalArgumentException(message1);
                }
            }
        }
        // Reached only when the layout id is not one of the three registered here.
        return null;
    }

    @Override
    public ViewDataBinding oO0oOo0O(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on a null or empty array guarantees that views[0] exists below.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                String message1 = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 140);
                throw new RuntimeException(message1);
            }
        }
        // Even a mapped id with a tagged first view ends here, because no case builds a binding
        // from several views.
        return null;
    }

    @Override
    public List<o000o0o0> oOOOoOo0() {
        // The capacity of 16 equals the number of mappers added, and the list keeps them in the
        // order they are added.
        ArrayList<o000o0o0> MapperList= new ArrayList<o000o0o0>(16);
        MapperList.add(new O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0.oOOOoOo0());
        MapperList.add(new app.list.binding.ListDataBinderMapper());
        MapperList.add(new app.net.api.response.model.ResponseModelDataBinderMapper());
        MapperList.add(new app.net.api.response.entity.ResponseEntityDataBinderMapper());
        MapperList.add(new app.net.api.request.RequestDataBinderMapper());
        MapperList.add(new libcommon.binding.LibcommonDataBinderMapper());
        MapperList.add(new app.game.modules.view.ViewDataBinderMapper());
        MapperList.add(new app.game.modules.model.ModelDataBinderMapper());
        MapperList.add(new app.game.modules.common.CommonDataBinderMapper());
        MapperList.add(new app.ad.binding.AdTemplateDataBinderMapper());
        MapperList.add(new app.autosize.BindingMapper());
        MapperList.add(new ads.ids.AppDataBinderMapper());
        MapperList.add(new app.h5.play.binding.PlayDataBinderMapper());
        MapperList.add(new app.cache.storage.DataBinderMapperImpl());
        MapperList.add(new app.h5.cache.disk.DiskDataBinderMapper());
        MapperList.add(new app.h5.cache.router.RouterDataBinderMapper());
        return MapperList;
    }

    /**
     * Reverse lookup from a view tag string to a layout resource id. Each key is produced by
     * decoding at class load, and each value is one of the three layout ids registered in
     * layoutIds, so both lookups cover the same layouts.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

        static {
            tagToLayoutId.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 159), ChildHostFragment.game_lottery_fragment_dial);
            tagToLayoutId.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 241), ChildHostFragment.game_lottery_layout_lottery);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 252), ChildHostFragment.lottery_layout_lottery_foot);
        }
    }
}
