/*
 * Maps Android layout resource ids to data binding classes. getDataBinder turns an R.layout id
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one exact string expected for that layout, and builds the matching BindingImpl.
 * getLayoutId works the other way, turning such a tag string back into an R.layout id, and
 * convertBrIdToString names bindable property ids. The tables must stay in step: every layout
 * appears once as a constant, once in the static block, once as a switch case and once in
 * InnerLayoutIdLookup. collectDependencies adds the base-adapters mapper so its entries are
 * resolved as well.
 */
package com.evdavik.polo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavik.polo.databinding.ActivityAddaddressRBindingImpl;
import com.evdavik.polo.databinding.ActivityCollectBindingImpl;
import com.evdavik.polo.databinding.ActivityLocationBindingImpl;
import com.evdavik.polo.databinding.ActivityLocationSearchBindingImpl;
import com.evdavik.polo.databinding.ActivityRemarkRBindingImpl;
import com.evdavik.polo.databinding.ActivityRestaurantBindingImpl;
import com.evdavik.polo.databinding.ActivityVipBindingImpl;
import com.evdavik.polo.databinding.ActivityVueCommonBindingImpl;
import com.evdavik.polo.databinding.ActivityXdRBindingImpl;
import com.evdavik.polo.databinding.ActivityZfwcRBindingImpl;
import com.evdavik.polo.databinding.F1BindingImpl;
import com.evdavik.polo.databinding.F2BindingImpl;
import com.evdavik.polo.databinding.F3BindingImpl;
import com.evdavik.polo.databinding.F4BindingImpl;
import com.evdavik.polo.databinding.FooterViewRBindingImpl;
import com.evdavik.polo.databinding.FragmentTabBindingImpl;
import com.evdavik.polo.databinding.HeaderViewRBindingImpl;
import com.evdavik.polo.databinding.LayoutSelectRBindingImpl;
import com.evdavik.polo.databinding.LayoutSelectRrBindingImpl;
import com.evdavik.polo.databinding.MainLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and is filled once when the class, or one of its
 * nested holders, is first initialized, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids run from 1 to 20 with no gaps. They must stay positive because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout this
     * mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYADDADDRESSR = 1;

    private static final int LAYOUT_ACTIVITYCOLLECT = 2;

    private static final int LAYOUT_ACTIVITYLOCATION = 3;

    private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 4;

    private static final int LAYOUT_ACTIVITYREMARKR = 5;

    private static final int LAYOUT_ACTIVITYRESTAURANT = 6;

    private static final int LAYOUT_ACTIVITYVIP = 7;

    private static final int LAYOUT_ACTIVITYVUECOMMON = 8;

    private static final int LAYOUT_ACTIVITYXDR = 9;

    private static final int LAYOUT_ACTIVITYZFWCR = 10;

    private static final int LAYOUT_F1 = 11;

    private static final int LAYOUT_F2 = 12;

    private static final int LAYOUT_F3 = 13;

    private static final int LAYOUT_F4 = 14;

    private static final int LAYOUT_FOOTERVIEWR = 15;

    private static final int LAYOUT_FRAGMENTTAB = 16;

    private static final int LAYOUT_HEADERVIEWR = 17;

    private static final int LAYOUT_LAYOUTSELECTR = 18;

    private static final int LAYOUT_LAYOUTSELECTRR = 19;

    private static final int LAYOUT_MAINLAYOUT = 20;

    /**
     * Keyed by R.layout id, with the internal constants above as values; the initial capacity of
     * 20 equals the number of layouts put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each put pairs a resource id with its internal id. A new layout also needs its own
        // constant, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup; without
        // the case, getDataBinder returns null for it, and without the tag entry getLayoutId
        // returns 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_addaddress_r, LAYOUT_ACTIVITYADDADDRESSR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_remark_r, LAYOUT_ACTIVITYREMARKR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_restaurant, LAYOUT_ACTIVITYRESTAURANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_vue_common, LAYOUT_ACTIVITYVUECOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_xd_r, LAYOUT_ACTIVITYXDR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.activity_zfwc_r, LAYOUT_ACTIVITYZFWCR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.f1, LAYOUT_F1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.f2, LAYOUT_F2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.f3, LAYOUT_F3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.f4, LAYOUT_F4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.footer_view_r, LAYOUT_FOOTERVIEWR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.header_view_r, LAYOUT_HEADERVIEWR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.layout_select_r, LAYOUT_LAYOUTSELECTR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.layout_select_rr, LAYOUT_LAYOUTSELECTRR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdavik.polo.R.layout.main_layout, LAYOUT_MAINLAYOUT);
    }

    /**
     * Binds a single-root layout. Example: layoutId = R.layout.activity_vip looks up internal id
     * 7, the root tag must equal "layout/activity_vip_0", and a new ActivityVipBindingImpl built
     * from component and view is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key comes back as 0, which skips the whole block below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, and each case compares it with equals
            // against one fixed string, so a view carrying another layout's tag never gets the
            // wrong binding class.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag is treated as an error rather than as an
                // unknown layout, so it fails with an exception instead of silently returning
                // null.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws IllegalArgumentException; the message
            // names the expected layout and the tag actually received, so both sides show up when
            // the check fails.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDADDRESSR: {
                    if ("layout/activity_addaddress_r_0".equals(tag)) {
                        return new ActivityAddaddressRBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_addaddress_r is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOLLECT: {
                    if ("layout/activity_collect_0".equals(tag)) {
                        return new ActivityCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCATION: {
                    if ("layout/activity_location_0".equals(tag)) {
                        return new ActivityLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
                    if ("layout/activity_location_search_0".equals(tag)) {
                        return new ActivityLocationSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREMARKR: {
                    if ("layout/activity_remark_r_0".equals(tag)) {
                        return new ActivityRemarkRBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remark_r is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESTAURANT: {
                    if ("layout/activity_restaurant_0".equals(tag)) {
                        return new ActivityRestaurantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restaurant is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIP: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVUECOMMON: {
                    if ("layout/activity_vue_common_0".equals(tag)) {
                        return new ActivityVueCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vue_common is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYXDR: {
                    if ("layout/activity_xd_r_0".equals(tag)) {
                        return new ActivityXdRBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_xd_r is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZFWCR: {
                    if ("layout/activity_zfwc_r_0".equals(tag)) {
                        return new ActivityZfwcRBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_zfwc_r is invalid. Received: " + tag);
                }
                case  LAYOUT_F1: {
                    if ("layout/f1_0".equals(tag)) {
                        return new F1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for f1 is invalid. Received: " + tag);
                }
                case  LAYOUT_F2: {
                    if ("layout/f2_0".equals(tag)) {
                        return new F2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for f2 is invalid. Received: " + tag);
                }
                case  LAYOUT_F3: {
                    if ("layout/f3_0".equals(tag)) {
                        return new F3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for f3 is invalid. Received: " + tag);
                }
                case  LAYOUT_F4: {
                    if ("layout/f4_0".equals(tag)) {
                        return new F4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for f4 is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTERVIEWR: {
                    if ("layout/footer_view_r_0".equals(tag)) {
                        return new FooterViewRBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_view_r is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAB: {
                    if ("layout/fragment_tab_0".equals(tag)) {
                        return new FragmentTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERVIEWR: {
                    if ("layout/header_view_r_0".equals(tag)) {
                        return new HeaderViewRBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_view_r is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSELECTR: {
                    if ("layout/layout_select_r_0".equals(tag)) {
                        return new LayoutSelectRBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_select_r is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSELECTRR: {
                    if ("layout/layout_select_rr_0".equals(tag)) {
                        return new LayoutSelectRrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_select_rr is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINLAYOUT: {
                    if ("layout/main_layout_0".equals(tag)) {
                        return new MainLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the table, since every case returns or throws. The
        // view is never touched on this path, so even a null view gives null here.
        return null;
    }

    /**
     * Multi-root variant. No layout has a case here, so the result is always null; the only effect
     * is the tag check on the first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; for a known layout a null tag still throws
            // RuntimeException, the same as in the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Works the other way from the tag check: a tag such as "layout/f2_0" gives R.layout.f2. A
     * null tag and an unknown string both give 0 rather than throwing.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access here initializes InnerLayoutIdLookup, so its 20 string entries are
        // built only if a tag lookup is ever made.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a bindable property id to its name. Only id 0 is known and gives "_all"; any other id
     * gives null, because SparseArray.get returns null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh one-element list on every call, holding a new instance of the base-adapters
     * library mapper so that layouts and ids it knows are resolved there rather than here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so the table is built the first time convertBrIdToString runs, not
     * when the outer class loads; its capacity of 2 is more than the single entry needs.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Keys are the exact tag strings tested in getDataBinder, and values are the matching R.layout
     * ids. Edit the two together: if a tag is missing here, getLayoutId returns 0 for a layout
     * that getDataBinder would still bind.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            sKeys.put("layout/activity_addaddress_r_0", com.evdavik.polo.R.layout.activity_addaddress_r);
            sKeys.put("layout/activity_collect_0", com.evdavik.polo.R.layout.activity_collect);
            sKeys.put("layout/activity_location_0", com.evdavik.polo.R.layout.activity_location);
            sKeys.put("layout/activity_location_search_0", com.evdavik.polo.R.layout.activity_location_search);
            sKeys.put("layout/activity_remark_r_0", com.evdavik.polo.R.layout.activity_remark_r);
            sKeys.put("layout/activity_restaurant_0", com.evdavik.polo.R.layout.activity_restaurant);
            sKeys.put("layout/activity_vip_0", com.evdavik.polo.R.layout.activity_vip);
            sKeys.put("layout/activity_vue_common_0", com.evdavik.polo.R.layout.activity_vue_common);
            sKeys.put("layout/activity_xd_r_0", com.evdavik.polo.R.layout.activity_xd_r);
            sKeys.put("layout/activity_zfwc_r_0", com.evdavik.polo.R.layout.activity_zfwc_r);
            sKeys.put("layout/f1_0", com.evdavik.polo.R.layout.f1);
            sKeys.put("layout/f2_0", com.evdavik.polo.R.layout.f2);
            sKeys.put("layout/f3_0", com.evdavik.polo.R.layout.f3);
            sKeys.put("layout/f4_0", com.evdavik.polo.R.layout.f4);
            sKeys.put("layout/footer_view_r_0", com.evdavik.polo.R.layout.footer_view_r);
            sKeys.put("layout/fragment_tab_0", com.evdavik.polo.R.layout.fragment_tab);
            sKeys.put("layout/header_view_r_0", com.evdavik.polo.R.layout.header_view_r);
            sKeys.put("layout/layout_select_r_0", com.evdavik.polo.R.layout.layout_select_r);
            sKeys.put("layout/layout_select_rr_0", com.evdavik.polo.R.layout.layout_select_rr);
            sKeys.put("layout/main_layout_0", com.evdavik.polo.R.layout.main_layout);
        }
    }
}
