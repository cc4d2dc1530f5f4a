/*
 * Lists saved bills from the local database in a RecyclerView. All of its state lives in static
 * fields, so it is shared by every instance and outlives any one of them. The lifecycle sets the
 * order. onAttach() stores the context and onCreateView() shows the action bar and keeps the
 * inflated view. onViewCreated() then sets up the recycler view, activity, database helper and an
 * empty list, and calls loadRows(). loadRows() reads every row into a BillItem and attaches a
 * BillRecyclerAdapter. The static getters throw rather than return null when their field is unset.
 */
package com.melrovan.lescobill.Fragments;

import storage.DatabaseHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.BillItem;
import app.bill.BillRecyclerAdapter;

import com.melrovan.lescobill.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ads.internal.Checks;

import java.util.ArrayList;

public final class HomeFragment extends Fragment {
    @SuppressLint("StaticFieldLeak")
    public static BillRecyclerAdapter homeAdapter;
    @SuppressLint("StaticFieldLeak")
    public static Activity homeActivity;
    public static DatabaseHelper database;
    public static ArrayList<BillItem> rowList;
    @SuppressLint("StaticFieldLeak")
    public static View savedView;
    public static RecyclerView recyclerView;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * The constructor sets both to this instance's toString(), so each new instance overwrites the
     * values left by the previous one.
     */
    public static String fragmentTag;
    public static String fragmentName;
    public static String ReceivedName;
    public static String ReceivedId;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Requires a host that is an AppCompatActivity with a support action bar. Otherwise the
        // cast or the null check fails.
        Checks.checkNotNull(activity);
        ActionBar actionBar = activity.getSupportActionBar();
        Checks.checkNotNull(actionBar);
        actionBar.setTitle(R.string.app_name);
        AppCompatActivity activity2 = (AppCompatActivity) getActivity();
        Checks.checkNotNull(activity2);
        ActionBar actionBar2 = activity2.getSupportActionBar();
        Checks.checkNotNull(actionBar2);
        actionBar2.show();
        // The inflated view is kept in the static savedView and returned through getSavedView(),
        // which throws if the field is unset.
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        Checks.checkExpressionValueNotNull(inflate, "inflater.inflate(R.layou…ent_home,container,false)");
        Checks.checkParameterNotNull(inflate, "<set-?>");
        savedView = inflate;
        return getSavedView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        // appContext is set in onAttach() and cleared here. loadRows() needs it, so it must
        // run between the two.
        super.onDetach();
        appContext = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        // Any failure during setup, such as requireContext() throwing on a detached fragment, is
        // printed and the list stays unloaded instead of crashing.
        try {
            Transition inflateTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_up);
            setEnterTransition(inflateTransition);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            homeActivity = requireActivity();
            database = new DatabaseHelper(getActivity());
            // A fresh list is made before each load because loadRows() only appends. Calling it
            // again on the same list would add every row a second time.
            rowList = new ArrayList<>();
            loadRows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadRows() {
        try {
            DatabaseHelper databaseHelper = database;
            if (databaseHelper != null) {
                Cursor cursor = databaseHelper.queryAll();
                try {
                    while (cursor.moveToNext()) {
                        // Columns feed the BillItem constructor in the order 1, 2, 4, 0, 3. For
                        // example, column 0 becomes the fourth argument and column 4 the third, so
                        // this order must follow the constructor's parameters.
                        String index = cursor.getString(1);
                        Checks.checkExpressionValueNotNull(index, "cursor.getString(1)");
                        String index2 = cursor.getString(2);
                        Checks.checkExpressionValueNotNull(index2, "cursor.getString(2)");
                        String index3 = cursor.getString(4);
                        Checks.checkExpressionValueNotNull(index3, "cursor.getString(4)");
                        String index4 = cursor.getString(0);
                        Checks.checkExpressionValueNotNull(index4, "cursor.getString(0)");
                        String index5 = cursor.getString(3);
                        Checks.checkExpressionValueNotNull(index5, "cursor.getString(3)");
                        BillItem bill = new BillItem(index, index2, index3, index4, index5);
                        getRowList().add(bill);
                    }
                } finally {
                    // The cursor is closed even when a row fails partway through the loop.
                    cursor.close();
                }
                Context context = appContext;
                Checks.checkNotNull(context);
                // Needs appContext from onAttach(). The adapter is kept in a static field and read
                // back through getHomeAdapter() when it is set on the list.
                homeAdapter = new BillRecyclerAdapter(context, getRowList());
                RecyclerView recyclerView2 = recyclerView;
                if (recyclerView2 != null) {
                    // Tells RecyclerView that changes to its items do not change its own size, so
                    // it can skip relayout of the whole view.
                    recyclerView2.setHasFixedSize(true);
                }
                if (homeActivity != null) {
                    // A vertical list; false keeps items in normal order.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false);
                    RecyclerView recyclerView3 = recyclerView;
                    if (recyclerView3 != null) {
                        recyclerView3.setLayoutManager(layoutManager);
                    }
                    RecyclerView recyclerView4 = recyclerView;
                    if (recyclerView4 != null) {
                        recyclerView4.setAdapter(getHomeAdapter());
                        return;
                    }
                    return;
                }
                // Reached only when homeActivity is null, so onViewCreated() must set it before
                // calling this.
                Checks.throwUninitializedProperty("homeFragmentActivity");
                throw null;
            }
            // Reached only when database is null, that is, when loadRows() runs before
            // onViewCreated() has created the helper.
            Checks.throwUninitializedProperty("database");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Either throwUninitializedProperty throws or throw null raises a NullPointerException, so
     * this never returns null. getRowList() and getSavedView() follow the same pattern. This
     * getter throws until loadRows() has built the adapter.
     */
    public static final BillRecyclerAdapter getHomeAdapter() {
        BillRecyclerAdapter billRecyclerAdapter = HomeFragment.homeAdapter;
        if (billRecyclerAdapter != null) {
            return billRecyclerAdapter;
        }
        Checks.throwUninitializedProperty("homeRecyclerView");
        throw null;
    }

    /**
     * Throws when onViewCreated() has not yet created the list.
     */
    public static final ArrayList<BillItem> getRowList() {
        ArrayList<BillItem> arrayList = HomeFragment.rowList;
        if (arrayList != null) {
            return arrayList;
        }
        Checks.throwUninitializedProperty("rowArrayList");
        throw null;
    }

    public static final View getSavedView() {
        View view = HomeFragment.savedView;
        if (view != null) {
            return view;
        }
        Checks.throwUninitializedProperty("showSavedView");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Checks.checkParameterNotNull(context, "context");
        super.onAttach(context);
        appContext = context;
    }

    public HomeFragment() {
        String obj = toString();
        Checks.checkExpressionValueNotNull(obj, "this.toString()");
        fragmentTag = obj;
        String obj2 = toString();
        Checks.checkExpressionValueNotNull(obj2, "this.toString()");
        fragmentName = obj2;
    }
}
