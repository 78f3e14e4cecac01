/*
 * Binds God entries to RecyclerView rows that each show an icon, the Greek name, the Roman name
 * and the long description. Icons come from a fixed list built in the constructor and are tied to
 * gods only by position, while the text comes from the list passed to setInfoList. listOfGods
 * starts null, so setInfoList must run before the RecyclerView asks for the item count.
 */
package com.zennovio.greekandromangods;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Drawable ids indexed by row position: entry i is shown beside the god at position i, so this
     * order must follow the order of the gods resource arrays.
     */
    private ArrayList<Integer> listOfIcons = new ArrayList<Integer>();
    private ArrayList<God> listOfGods;

    private GodInfoList fragment;

    /**
     * Copies the given list so later changes to the caller's list do not show up here; the caller
     * still has to notify the adapter afterwards.
     */
    public void setInfoList(List<God> godList) {
        this.listOfGods = new ArrayList<>();
        listOfGods.addAll(godList);
    }

    public GodListAdapter(GodInfoList fragment) {

        listOfIcons.add(R.drawable.icon_god_zeus);                  //zeus
        listOfIcons.add(R.drawable.icon_god_hera);                  //hera
        listOfIcons.add(R.drawable.icon_god_poseidon);              //poseidon
        listOfIcons.add(R.drawable.icon_god_cronos);                //cronos
        listOfIcons.add(R.drawable.icon_god_aphrodite);             //aphrodite
        listOfIcons.add(R.drawable.icon_god_hades);                 //hades
        listOfIcons.add(R.drawable.icon_god_hephaistos);            //hefesto
        listOfIcons.add(R.drawable.icon_god_demeter);               //demeter
        listOfIcons.add(R.drawable.icon_god_apollo);                //apolo
        listOfIcons.add(R.drawable.icon_god_athena);                //atenea
        listOfIcons.add(R.drawable.icon_god_artemis);               //artemis
        listOfIcons.add(R.drawable.icon_god_ares);                  //ares
        listOfIcons.add(R.drawable.icon_god_hermes);                //hermes
        listOfIcons.add(R.drawable.icon_god_dionysus);              //dionisus
        listOfIcons.add(R.drawable.icon_god_hestia);                //hestia
        listOfIcons.add(R.drawable.icon_god_eros);                  //eros
        listOfIcons.add(R.drawable.icon_god_gaia);                  //gaia


        this.fragment = fragment;
    }

    public static class GenericHolder extends RecyclerView.ViewHolder {

        public GenericHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.god_info_list_adapter, parent, false);
        return new GenericHolder(v);
    }

    /**
     * Each bind looks up the child views by id because GenericHolder caches none. The same
     * position indexes both lists, so listOfIcons needs at least getItemCount entries or get
     * throws IndexOutOfBoundsException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ImageView) holder.itemView.findViewById(R.id.image))
                .setImageResource(listOfIcons.get(position));

        ((TextView) holder.itemView.findViewById(R.id.god_name_greek))
                .setText(listOfGods.get(position).getGreekName());

        ((TextView) holder.itemView.findViewById(R.id.god_name_roman))
                .setText(listOfGods.get(position).getRomanName());

        ((TextView) holder.itemView.findViewById(R.id.god_description_long))
                .setText(listOfGods.get(position).getLongDescription());

    }

    /**
     * Every row uses the one layout, so one constant view type is returned for all positions.
     */
    @Override
    public int getItemViewType(int position) {
        return Type.GodRow;
    }

    /**
     * The count comes from the gods list alone, not from the icon list.
     */
    @Override
    public int getItemCount() {
        return listOfGods.size();
    }

    public interface Type {
        int GodRow = 1;
    }
}
