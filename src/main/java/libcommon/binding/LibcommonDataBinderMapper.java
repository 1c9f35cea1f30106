/*
 * Turns view tags and layout resource ids into binding objects for the libcommon layouts.
 * TagToLayoutIdMap resolves a tag string to a layout resource id. INTERNAL_LAYOUT_ID_LOOKUP
 * resolves a layout resource id to a small index from 1 to 27. The single-view factory switches on
 * that index, checks the root view's tag against the string expected for that layout, and
 * constructs the matching binding class. Both tables are filled once in static initializers and
 * only read by the methods here, and a separate method returns fresh instances of fourteen other
 * o000o0o0 classes.
 */
package libcommon.binding;

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;
import O00ooo0O.oo0ooOOO.o000o0o0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.util.crypto.strings.impl.StringDecoder;
import app.util.text.format.StringTableDecoder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lib.core.common.databinding.AdRenderBannerNativeBinding;
import app.lib.core.common.databinding.CashProgressBinding;
import app.lib.core.common.databinding.RalnotixRuleDialogBinding;
import app.lib.core.common.databinding.DialogAwardBinding;
import app.lib.core.common.databinding.DialogAwardDoubleRedPacketBinding;
import app.lib.core.common.databinding.DialogAwardRedPacketBinding;
import app.lib.core.common.databinding.DialogCardReissueBinding;
import app.lib.core.common.databinding.DialogMoneyTaskBinding;
import app.lib.core.common.databinding.DialogMoreGoldBinding;
import app.lib.core.common.databinding.DialogPageTemplateBinding;
import app.lib.core.common.databinding.DialogRedPacketBinding;
import app.lib.core.common.databinding.DialogUnRedPacketBinding;
import app.lib.core.common.databinding.DialogWithdrawCashBinding;
import app.lib.core.common.databinding.FragmentDialSucDialogBinding;
import app.lib.core.common.databinding.GameGuideDialogBinding;
import app.lib.core.common.databinding.GiftBigDialogBinding;
import app.lib.core.common.databinding.HeaderBinding;
import app.lib.core.common.databinding.IntroGuideDialogBinding;
import app.lib.core.common.databinding.LoadingDialogBinding;
import app.lib.core.common.databinding.LotteryRedPacketBinding;
import app.lib.core.common.databinding.LotteryRedPacketSucBinding;
import app.lib.core.common.databinding.OpenRedPacketBinding;
import app.lib.core.common.databinding.PhraseWrongTipsDialogBinding;
import app.lib.core.common.databinding.RenderInnerNativeBinding;
import app.lib.core.common.databinding.StageDialogBinding;
import app.lib.core.common.databinding.ToolbarBinding;
import app.lib.core.common.databinding.UserWalletBinding;

/**
 * Overrides four methods of o000o0o0 and keeps no instance state, so every instance behaves the
 * same and all lookups go through the two static tables.
 */
public class LibcommonDataBinderMapper extends o000o0o0 {

    /**
     * These constants are the values stored in INTERNAL_LAYOUT_ID_LOOKUP. For 2, 5, 14, 18, 19,
     * 21, 22, 24, 26 and 27 the constant feeds both the table and the case label, so editing it
     * moves both. Indices 8, 10, 11 and 12 have a constant in the table but a literal case label,
     * and the unnamed indices are literals in both places, so those pairs must be kept equal by
     * hand.
     */
    private static final int LAYOUT_DIALOGAWARD = 2;

    private static final int LAYOUT_FRAGMENTDIALSUCDIALOG = 12;

    private static final int LAYOUT_INTROGUIDEDIALOG = 22;

    private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

    private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

    private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

    /**
     * Holds 11, the index stored for libcommon_fragment_ralnotix_rule_dialog, whose case builds
     * RalnotixRuleDialogBinding.
     */
    private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

    private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

    private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

    private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

    private static final int LAYOUT_OPENREDPACKETBINDING = 19;

    private static final int LAYOUT_STAGEDIALOGBINDING = 21;

    // Layout resource id -> internal binding index
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Keys are layout resource ids and values are the indices 1 to 27, each used once, giving
        // 27 entries to match the initial capacity. SparseIntArray.get returns 0 for a key that
        // was never put, so 0 is reserved to mean a layout this mapper does not own.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_ad_render_banner_native, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award, LAYOUT_DIALOGAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award_double_red_packet, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award_red_packet, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_money_task, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_more_gold, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_un_red_packet, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_ralnotix_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_dial_suc_dialog, LAYOUT_FRAGMENTDIALSUCDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_game_guide_dialog, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_header, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_loading_dialog, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_lottery_red_packet, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_open_red_packet, LAYOUT_OPENREDPACKETBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_stage_dialolg, LAYOUT_STAGEDIALOGBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_intro_guide_dialog, LAYOUT_INTROGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_layout_cash_progress, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_dialog_page_template, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
        // Index 27 is the highest case in the switch. A new layout needs a new index here, a new
        // case below and a new tag entry in TagToLayoutIdMap.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
    }

    /**
     * Resolves a tag string to its layout resource id through TagToLayoutIdMap and returns 0 for a
     * null tag or for any string not in the map. For example, a tag equal to the key stored for
     * libcommon_view_toolbar returns LayoutIds.libcommon_view_toolbar.
     */
    @Override
    public int o000o0o0(String tag) {
        // The null check returns before the map is read, so a null tag never reaches HashMap.get.
        if (tag == null) {
            return 0;
        }
        // HashMap compares keys with equals, so the tag must match the stored key exactly,
        // including case.
        Integer tmpVal = TagToLayoutIdMap.TAG_TO_LAYOUT_ID.get(tag);
        // A missing key gives null, which becomes 0 here instead of failing on unboxing.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Builds the binding for one root view. Ids not in the table map to 0 and fall through to the
     * final null without reading the view. For a known id the view must carry a non-null tag equal
     * to the expected value for that layout, or an exception is thrown instead of a binding being
     * built.
     */
    @Override
    public ViewDataBinding o0oo0o0(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: LayoutIds.libcommon_dialog_red_packet yields 8, which selects the
        // DialogRedPacketBinding case, while an id never put in the table yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and reused for the comparison in whichever case is taken.
            Object tag = view.getTag();
            // A missing tag is rejected before any case runs, so every case below compares against
            // a non-null tag.
            if (tag == null) {
                // Only the exception type is fixed here; the text comes from oOOOoOo0.o0OoOOoO
                // with key 91.
                throw new RuntimeException(oOOOoOo0.o0OoOOoO(new byte[]{}, 91));
            }
            // Each index from 1 to 27 placed in INTERNAL_LAYOUT_ID_LOOKUP has its own case. Each
            // case compares the expected value with the tag and, on mismatch, throws
            // IllegalArgumentException with a message assembled by StringTableDecoder.
            switch (localizedLayoutId) {
                case 1:
                    // The comparison is called on the expected value, so the Object tag is only an
                    // argument. Any tag not equal to that value leads to the exception.
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 21).equals(tag)) {
                        // The actual tag is passed as the last argument, so the message can
                        // include what was found.
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 99, new StringBuilder(), tag));
                    }
                    // The binding is constructed on the passed component and view and nothing is
                    // cached, so each call yields a new instance.
                    return new AdRenderBannerNativeBinding(bindingComponent, view);
                case LAYOUT_DIALOGAWARD /* 2 */:
                    // This case builds its message with buildTagErrorAlt instead of buildTagError;
                    // both take a byte array, an int, a new StringBuilder and the tag.
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 144).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 9, new StringBuilder(), tag));
                    }
                    return new DialogAwardBinding(bindingComponent, view);
                case 3:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 48).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 247, new StringBuilder(), tag));
                    }
                    return new DialogAwardDoubleRedPacketBinding(bindingComponent, view);
                case 4:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 145).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 170, new StringBuilder(), tag));
                    }
                    return new DialogAwardRedPacketBinding(bindingComponent, view);
                // Cases draw the expected value from either oOOOoOo0.o0OoOOoO or
                // StringDecoder.decode with an int key. The expected tag depends on both the
                // source and the key, so the pair must move together if a case is edited.
                case LAYOUT_LIBCOMMONDIALOGCARDREISSUE /* 5 */:
                    if (!StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 123, new StringBuilder(), tag));
                    }
                    return new DialogCardReissueBinding(bindingComponent, view);
                case 6:
                    if (!StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 195, new StringBuilder(), tag));
                    }
                    return new DialogMoneyTaskBinding(bindingComponent, view);
                case 7:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 140).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 160, new StringBuilder(), tag));
                    }
                    return new DialogMoreGoldBinding(bindingComponent, view);
                case 8:
                    if (!StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 217, new StringBuilder(), tag));
                    }
                    return new DialogRedPacketBinding(bindingComponent, view);
                case 9:
                    if (!StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 1, new StringBuilder(), tag));
                    }
                    return new DialogUnRedPacketBinding(bindingComponent, view);
                case 10:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 185).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 59, new StringBuilder(), tag));
                    }
                    return new DialogWithdrawCashBinding(bindingComponent, view);
                // Index 11 is a literal here, while the table uses
                // LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG, which holds the same value.
                case 11:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 62).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 97, new StringBuilder(), tag));
                    }
                    return new RalnotixRuleDialogBinding(bindingComponent, view);
                case 12:
                    if (!StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 244, new StringBuilder(), tag));
                    }
                    return new FragmentDialSucDialogBinding(bindingComponent, view);
                case 13:
                    if (!StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 135, new StringBuilder(), tag));
                    }
                    return new GameGuideDialogBinding(bindingComponent, view);
                case LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG /* 14 */:
                    if (!StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 121, new StringBuilder(), tag));
                    }
                    return new GiftBigDialogBinding(bindingComponent, view);
                case 15:
                    if (!StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 173, new StringBuilder(), tag));
                    }
                    return new HeaderBinding(bindingComponent, view);
                case 16:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 59).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 140, new StringBuilder(), tag));
                    }
                    return new LoadingDialogBinding(bindingComponent, view);
                case 17:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 244).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 223, new StringBuilder(), tag));
                    }
                    return new LotteryRedPacketBinding(bindingComponent, view);
                case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC /* 18 */:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 124).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 195, new StringBuilder(), tag));
                    }
                    return new LotteryRedPacketSucBinding(bindingComponent, view);
                case LAYOUT_OPENREDPACKETBINDING /* 19 */:
                    if (!StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 28, new StringBuilder(), tag));
                    }
                    return new OpenRedPacketBinding(bindingComponent, view);
                case 20:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 179).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 250, new StringBuilder(), tag));
                    }
                    return new PhraseWrongTipsDialogBinding(bindingComponent, view);
                case LAYOUT_STAGEDIALOGBINDING /* 21 */:
                    if (!StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 118, new StringBuilder(), tag));
                    }
                    return new StageDialogBinding(bindingComponent, view);
                case LAYOUT_INTROGUIDEDIALOG /* 22 */:
                    if (!StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagError(new byte[]{}, 143, new StringBuilder(), tag));
                    }
                    return new IntroGuideDialogBinding(bindingComponent, view);
                case 23:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 220).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 89, new StringBuilder(), tag));
                    }
                    return new CashProgressBinding(bindingComponent, view);
                case LAYOUT_LIBCOMMONRENDERINNERNATIVE /* 24 */:
                    if (!StringDecoder.decode(new byte[]{}, 235).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 219, new StringBuilder(), tag));
                    }
                    return new RenderInnerNativeBinding(bindingComponent, view);
                case 25:
                    if (!StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 119, new StringBuilder(), tag));
                    }
                    return new DialogPageTemplateBinding(bindingComponent, view);
                case LAYOUT_LIBCOMMONVIEWTOOLBAR /* 26 */:
                    if (!StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 8, new StringBuilder(), tag));
                    }
                    return new ToolbarBinding(bindingComponent, view);
                case LAYOUT_LIBCOMMONVIEWUSERWALLET /* 27 */:
                    if (!oOOOoOo0.o0OoOOoO(new byte[]{}, 92).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.buildTagErrorAlt(new byte[]{}, 194, new StringBuilder(), tag));
                    }
                    return new UserWalletBinding(bindingComponent, view);
                // No index stored in the table lands here, since all of 1 to 27 have cases; any
                // other positive value returns null.
                default:
                    return null;
            }
        }
        // Reached when the id maps to 0, without reading the view's tag.
        return null;
    }

    /**
     * Multi-root variant. It returns null for a null or empty array and for an id not in the
     * table. For a known id it only checks that the first view has a tag, throwing a
     * RuntimeException if not, and otherwise returns null without constructing a binding.
     */
    @Override
    public ViewDataBinding oO0oOo0O(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Order matters here: views is tested for null before its length, and both before the
        // table lookup. An unknown id maps to 0 and fails the greater-than-zero test.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only views[0] is inspected; the remaining entries are never read.
        if (views[0].getTag() == null) {
            // This message uses StringDecoder.decode with key 75, unlike the single-view path,
            // which uses oOOOoOo0.o0OoOOoO.
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 75));
        }
        return null;
    }

    /**
     * Returns fourteen o000o0o0 instances in a fixed order. Each call creates new instances and a
     * new list, and nothing is stored in a field.
     */
    @Override
    public List<o000o0o0> oOOOoOo0() {
        // The capacity of 14 equals the number of add calls below, so the list never grows while
        // filling.
        ArrayList<o000o0o0> result = new ArrayList<>(14);
        // This oOOOoOo0 comes from package O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0 and is a different
        // class from the imported oOOOoOo0 used for tag strings.
        result.add(new O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0.oOOOoOo0());
        result.add(new app.widget.base.WidgetDataBinderMapper());
        result.add(new app.feature.core.ui.main.MainUiDataBinderMapper());
        result.add(new app.feature.core.ui.dialog.DialogUiDataBinderMapper());
        result.add(new app.feature.core.data.FeatureDataBinderMapper());
        result.add(new app.lib.core.shared.SharedDataBinderMapper());
        result.add(new app.lib.core.extra.ExtraDataBinderMapper());
        result.add(new app.ad.binding.AdTemplateDataBinderMapper());
        result.add(new app.autosize.BindingMapper());
        result.add(new ads.ids.AppDataBinderMapper());
        result.add(new app.service.network.api.NetworkDataBinderMapper());
        result.add(new app.service.cache.storage.StorageDataBinderMapper());
        result.add(new app.service.cache.memory.MemoryDataBinderMapper());
        result.add(new app.service.cache.index.IndexDataBinderMapper());
        return result;
    }

    /**
     * Holds tag string to layout resource id entries for the 27 libcommon layouts and is read by
     * o000o0o0(String).
     */
    public static class TagToLayoutIdMap {
        /**
         * The requested capacity of 27 rounds up to a table of 32 with a threshold of 24 under the
         * default load factor, so the 25th put triggers one resize, which affects speed only.
         */
        public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(27);

        static {
            // Every key comes from a decoder call made when this nested class is initialized. A
            // decoder call that throws would leave the class uninitialized, and every later tag
            // lookup would fail.
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 22), Integer.valueOf(LayoutIds.libcommon_ad_render_banner_native));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 65), Integer.valueOf(LayoutIds.libcommon_dialog_award));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 191), Integer.valueOf(LayoutIds.libcommon_dialog_award_double_red_packet));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 133), Integer.valueOf(LayoutIds.libcommon_dialog_award_red_packet));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 16), Integer.valueOf(LayoutIds.libcommon_dialog_card_reissue));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 226), Integer.valueOf(LayoutIds.libcommon_dialog_money_task));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 241), Integer.valueOf(LayoutIds.libcommon_dialog_more_gold));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 234), Integer.valueOf(LayoutIds.libcommon_dialog_red_packet));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 194), Integer.valueOf(LayoutIds.libcommon_dialog_un_red_packet));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 130), Integer.valueOf(LayoutIds.libcommon_dialog_withdraw_cash));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 12), Integer.valueOf(LayoutIds.libcommon_fragment_ralnotix_rule_dialog));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 42), Integer.valueOf(LayoutIds.libcommon_fragment_dial_suc_dialog));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 42), Integer.valueOf(LayoutIds.libcommon_fragment_game_guide_dialog));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 191), Integer.valueOf(LayoutIds.libcommon_fragment_gift_big_dialog));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 73), Integer.valueOf(LayoutIds.libcommon_fragment_header));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 142), Integer.valueOf(LayoutIds.libcommon_fragment_loading_dialog));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 77), Integer.valueOf(LayoutIds.libcommon_fragment_lottery_red_packet));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 30), Integer.valueOf(LayoutIds.libcommon_fragment_lottery_red_packet_suc));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 201), Integer.valueOf(LayoutIds.libcommon_fragment_open_red_packet));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 2), Integer.valueOf(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 185), Integer.valueOf(LayoutIds.libcommon_fragment_stage_dialolg));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 147), Integer.valueOf(LayoutIds.libcommon_intro_guide_dialog));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 53), Integer.valueOf(LayoutIds.libcommon_layout_cash_progress));
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 252), Integer.valueOf(LayoutIds.libcommon_render_inner_native));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 47), Integer.valueOf(LayoutIds.libcommon_view_dialog_page_template));
            TAG_TO_LAYOUT_ID.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 0), Integer.valueOf(LayoutIds.libcommon_view_toolbar));
            // The values are the same LayoutIds constants used as keys in
            // INTERNAL_LAYOUT_ID_LOOKUP, so a layout id returned for a known tag leads the
            // single-view factory to that layout's case.
            TAG_TO_LAYOUT_ID.put(StringDecoder.decode(new byte[]{}, 152), Integer.valueOf(LayoutIds.libcommon_view_user_wallet));
        }
    }
}
