package com.service.newpe.Adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.service.newpe.Model.BBPSELECTRICMODEL;

import java.util.ArrayList;

/**
 * Spinner adapter for the operator list: the given item layout (a single TextView) shows each
 * operator's name, both in the spinner and in its drop-down.
 */
public class SpinnerBBPSDerviceAdapter extends ArrayAdapter<BBPSELECTRICMODEL> {

    public SpinnerBBPSDerviceAdapter(Context context, int resource, ArrayList<BBPSELECTRICMODEL> operators) {
        super(context, resource, operators);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showName(super.getDropDownView(position, convertView, parent), position);
    }

    private View showName(View view, int position) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
