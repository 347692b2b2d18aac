/*
 * Wraps a RelativeLayout that inflates new_network_view into itself as soon as it is built, by
 * either constructor, and exposes its network_tv text view.
 */
package com.dravidex.cliped.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravidex.cliped.basic.R;

public class NetWorkView extends RelativeLayout {
    private TextView network_tv;

    public NetWorkView(Context context) {
        this(context, null);
    }

    public NetWorkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_network_view, this);
        initView(view);
    }

    private void initView(View view) {
        network_tv = (TextView) view.findViewById(R.id.network_tv);

    }

    public TextView getNetwork_tv() {
        return network_tv;
    }

    /**
     * This can be called right after construction, because the constructor has already inflated
     * the layout and looked up network_tv.
     */
    public void setOnclickView(OnClickListener onclickListener){
        network_tv.setOnClickListener(onclickListener);
    }
}
