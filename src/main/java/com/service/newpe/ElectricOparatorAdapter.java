/*
 * Shows a list of operator models as rows, each inflated from the oparator_view layout with an
 * image and a title. onBindViewHolder reads the model at the row's position, loads its image
 * through Picasso from Config.BASE_URL_IMAGE plus the model's image value, and sets the name as
 * the title. The adapter keeps the caller's list reference, so later list changes show only after
 * the caller notifies the adapter.
 */
package com.service.newpe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.service.newpe.Model.ElectricOpertorModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ElectricOparatorAdapter extends RecyclerView.Adapter<ElectricOparatorAdapter.MyHolder> {
    private ArrayList<ElectricOpertorModel> electricOpertorModels;
    Context context;

    public ElectricOparatorAdapter(ArrayList<ElectricOpertorModel> electricOpertorModels, Context context) {
        this.electricOpertorModels = electricOpertorModels;
        this.context = context;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oparator_view, parent, false);
        // Overwrites the constructor's context with the parent's, so image loads in
        // onBindViewHolder use the context of the view hierarchy hosting the list.
        context = parent.getContext();
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        ElectricOpertorModel electricOpertorModel = electricOpertorModels.get(position);
        Picasso.with(context)
                .load(Config.BASE_URL_IMAGE + electricOpertorModel.getImg())
                .into(holder.item_icon);
        holder.item_title.setText(electricOpertorModel.getName());
    }

    @Override
    public int getItemCount() {
        return electricOpertorModels.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView item_icon;
        TextView item_title;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            item_icon = itemView.findViewById(R.id.item_icon);
            item_title = itemView.findViewById(R.id.item_title);
        }
    }
}
