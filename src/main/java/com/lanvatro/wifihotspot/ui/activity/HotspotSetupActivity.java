/*
 * Fills three button grids on the setup screen, for time, data and battery limits, then loads a
 * native ad into flAds. Each grid has its own list and ButtonAdapter, and each follows the same
 * order. First the layout manager is set and the adapter is built on the still-empty list. Then
 * ButtonData labels from string resources are added, and notifyDataSetChanged makes the attached
 * grid redraw with them. The three lists are created at the start of onCreate, before any grid
 * code reads them. The toolbar navigation icon and the apply button get SetupClickListener
 * handlers.
 */
package com.lanvatro.wifihotspot.ui.activity;

import com.lanvatro.wifihotspot.R;
import androidx.recyclerview.widget.RecyclerView;
import base.BaseActivity;

import app.ads.NativeAdHelper;

import app.adapter.ButtonAdapter;


import databinding.ActivityHotspotSetupBinding;

import listeners.SetupClickListener;

import android.os.Bundle;

import androidx.lifecycle.LazyProducer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvatro.wifihotspot.model.ButtonData;

import lazy.ViewLazy;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HotspotSetupActivity extends BaseActivity {
    /**
     * The binding is built on first getValue, and onCreate reaches it first through
     * setContentView.
     */
    public final ViewLazy binding = new ViewLazy(new LazyProducer(2, this));

    /**
     * These lists hold ButtonData entries and stay null until onCreate assigns them. Each one is
     * the list passed to the matching adapter.
     */
    public ArrayList timeList;

    public ArrayList dataList;

    public ArrayList batteryList;

    /**
     * Each adapter is built in onCreate with its list and a key string: time_limit, data_limit or
     * battery_limit.
     */
    public ButtonAdapter timeAdapter;

    public ButtonAdapter dataAdapter;

    public ButtonAdapter batteryAdapter;

    public static final int DEFAULT_CODE = 0;

    public final ActivityHotspotSetupBinding getBinding() {
        return (ActivityHotspotSetupBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This comes first because every step below reaches views through getBinding.
        setContentView(getBinding().root);

        // The lists are created before any adapter. If this order changed, the null checks below
        // would throw UninitializedPropertyAccessException naming the list.
        timeList = new ArrayList();

        dataList = new ArrayList();

        batteryList = new ArrayList();

        final ActivityHotspotSetupBinding binding;
        binding = getBinding();

        // Mode 0 handles the toolbar navigation icon and mode 1 the apply button. What each does
        // is decided inside SetupClickListener.
        binding.toolbar.setNavigationOnClickListener(new SetupClickListener(this, 0));

        binding.btnApply.setOnClickListener(new SetupClickListener(this, 1));

        // With five columns, the ten time labels below fill two rows of five.
        final GridLayoutManager timeLayoutManager = new GridLayoutManager(this, 5);

        getBinding().rvTime.setLayoutManager(timeLayoutManager);

        final ArrayList list;
        list = timeList;

        // Every read of a list field is checked first. A null field throws
        // UninitializedPropertyAccessException with the given name, here buttonTimeList, instead
        // of failing later with a bare NullPointerException.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        // The adapter is built while the list is still empty, and the labels are added afterwards.
        timeAdapter = new ButtonAdapter(this, list, "time_limit");

        getBinding().rvTime.setAdapter(timeAdapter);

        final ArrayList timeList1;
        timeList1 = timeList;

        if (timeList1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        // Every grid starts with the same string resource, R.string.string_hotspotsetupactivity_1.
        // The first entry of time, data and battery is the same label.
        timeList1.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_1)));

        final ArrayList timeList2;
        timeList2 = timeList;

        if (timeList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        // Labels are added in display order, so this one is the second cell of the first row.
        timeList2.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_2)));

        final ArrayList timeList3;
        timeList3 = timeList;

        if (timeList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        // Resource R.string.string_hotspotsetupactivity_3 appears here and again as the second
        // battery entry. Changing that string changes both grids.
        timeList3.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_3)));

        final ArrayList timeList4;
        timeList4 = timeList;

        if (timeList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        timeList4.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_4)));

        final ArrayList timeList5;
        timeList5 = timeList;

        if (timeList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        // Resource R.string.string_hotspotsetupactivity_5 is also the fourth battery entry, so it
        // is shared with the battery grid.
        timeList5.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_5)));

        final ArrayList timeList6;
        timeList6 = timeList;

        if (timeList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        // This sixth label starts the second row of the five-column grid.
        timeList6.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_6)));

        final ArrayList timeList7;
        timeList7 = timeList;

        if (timeList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        timeList7.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_7)));

        final ArrayList timeList8;
        timeList8 = timeList;

        if (timeList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        timeList8.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_8)));

        final ArrayList timeList9;
        timeList9 = timeList;

        if (timeList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        timeList9.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_9)));

        final ArrayList timeList10;
        timeList10 = timeList;

        if (timeList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonTimeList");
            throw null;
        }

        // The tenth and last time label ends the second row.
        timeList10.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_10)));

        final RecyclerView.Adapter timeRecyclerAdapter;
        timeRecyclerAdapter = timeAdapter;

        // The adapter field gets the same null check, under the name buttonAdapter.
        if (timeRecyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonAdapter");
            throw null;
        }

        // The labels were added after the adapter was attached. This call tells the RecyclerView
        // to rebind every item so the grid shows them.
        timeRecyclerAdapter.notifyDataSetChanged();

        // With four columns, the eight data labels fill two rows of four.
        final GridLayoutManager dataLayoutManager = new GridLayoutManager(this, 4);

        getBinding().rvData.setLayoutManager(dataLayoutManager);

        final ArrayList dataItems;
        dataItems = dataList;

        if (dataItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        // The key data_limit sets this adapter apart from the time and battery ones.
        dataAdapter = new ButtonAdapter(this, dataItems, "data_limit");

        getBinding().rvData.setAdapter(dataAdapter);

        final ArrayList dataList1;
        dataList1 = dataList;

        if (dataList1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        dataList1.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_1)));

        final ArrayList dataList2;
        dataList2 = dataList;

        if (dataList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        // Data entries two to eight use resources 11 to 17. None of these appear in the time or
        // battery grids.
        dataList2.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_11)));

        final ArrayList dataList3;
        dataList3 = dataList;

        if (dataList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        dataList3.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_12)));

        final ArrayList dataList4;
        dataList4 = dataList;

        if (dataList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        dataList4.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_13)));

        final ArrayList dataList5;
        dataList5 = dataList;

        if (dataList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        dataList5.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_14)));

        final ArrayList dataList6;
        dataList6 = dataList;

        if (dataList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        // In the four-column grid, this sixth entry is the second cell of the second row.
        dataList6.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_15)));

        final ArrayList dataList7;
        dataList7 = dataList;

        if (dataList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        dataList7.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_16)));

        final ArrayList dataList8;
        dataList8 = dataList;

        if (dataList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataList");
            throw null;
        }

        // The eighth data label fills the last cell of the second row.
        dataList8.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_17)));

        final RecyclerView.Adapter dataRecyclerAdapter;
        dataRecyclerAdapter = dataAdapter;

        if (dataRecyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDataAdapter");
            throw null;
        }

        // This refreshes the data grid after its eight labels were added.
        dataRecyclerAdapter.notifyDataSetChanged();

        // Five columns for five battery labels, so the battery grid is a single row.
        final GridLayoutManager batteryLayoutManager = new GridLayoutManager(this, 5);

        getBinding().rvBattery.setLayoutManager(batteryLayoutManager);

        final ArrayList batteryItems;
        batteryItems = batteryList;

        if (batteryItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonBatteryList");
            throw null;
        }

        // The battery adapter follows the same pattern, with the key battery_limit.
        batteryAdapter = new ButtonAdapter(this, batteryItems, "battery_limit");

        getBinding().rvBattery.setAdapter(batteryAdapter);

        final ArrayList batteryList1;
        batteryList1 = batteryList;

        if (batteryList1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonBatteryList");
            throw null;
        }

        batteryList1.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_1)));

        final ArrayList batteryList2;
        batteryList2 = batteryList;

        if (batteryList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonBatteryList");
            throw null;
        }

        batteryList2.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_3)));

        final ArrayList batteryList3;
        batteryList3 = batteryList;

        if (batteryList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonBatteryList");
            throw null;
        }

        // Resource 18, like resource 19 below, appears only in the battery grid.
        batteryList3.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_18)));

        final ArrayList batteryList4;
        batteryList4 = batteryList;

        if (batteryList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonBatteryList");
            throw null;
        }

        batteryList4.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_5)));

        final ArrayList batteryList5;
        batteryList5 = batteryList;

        if (batteryList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonBatteryList");
            throw null;
        }

        batteryList5.add(new ButtonData(getString(R.string.string_hotspotsetupactivity_19)));

        final RecyclerView.Adapter batteryRecyclerAdapter;
        batteryRecyclerAdapter = batteryAdapter;

        if (batteryRecyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonBatteryAdapter");
            throw null;
        }

        batteryRecyclerAdapter.notifyDataSetChanged();

        // The ad is requested as the last step, into flAds, using the layout ad_native_setup.
        new NativeAdHelper().loadNativeAd(this, getBinding().flAds, R.layout.ad_native_setup, new NativeAdHelper());

        return;
    }
}
