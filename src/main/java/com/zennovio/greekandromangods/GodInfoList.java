/*
 * Builds God objects from four parallel string-array resources and shows them as a vertical
 * RecyclerView list through GodListAdapter. The list is rebuilt from resources each time the
 * fragment creates its view.
 */
package com.zennovio.greekandromangods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class GodInfoList extends Fragment {

    private GodListAdapter mAdapter;
    private ArrayList<God> listOfGods;
    private RecyclerView mRecyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.god_info_list, container, false);


        listOfGods = new ArrayList<God>();

        String[] greekGods = getResources().getStringArray(R.array.greek_gods_array);
        String[] romanGods = getResources().getStringArray(R.array.roman_gods_array);
        String[] godDescriptions = getResources().getStringArray(R.array.gods_description_array);
        String[] godLongDescription = getResources().getStringArray(R.array.gods_description_long_array);

        // The Greek array's length drives the loop and the other three arrays are read with the
        // same index. They must be at least as long and in the same order, or entries mismatch or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < greekGods.length; i++) {
            listOfGods.add(new God(greekGods[i], romanGods[i], godDescriptions[i], godLongDescription[i]));
        }

        mAdapter = new GodListAdapter(this);
        mRecyclerView = view.findViewById(R.id.recycler_view_menu);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // setInfoList copies the list into a new ArrayList, so later edits to listOfGods do not
        // reach the adapter; notifyDataSetChanged then makes the RecyclerView redraw its rows.
        mAdapter.setInfoList(listOfGods);
        mAdapter.notifyDataSetChanged();

        return view;
    }
}
