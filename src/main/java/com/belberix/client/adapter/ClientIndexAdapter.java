/*
 * Fetches the salesman's client list over HTTP, turns the JSON array into Client objects and hands
 * them to the indexable list, which groups them under index titles. Title rows show the index text
 * and content rows the client's name, each in a bare inflated view. Nothing appears until load is
 * called and its answer arrives.
 */
package com.belberix.client.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Client;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * The salesman's clients by initial, a name a row, loaded from his client list.
 */
public class ClientIndexAdapter extends IndexableAdapter<Client> {

    private final Context mContext;

    public ClientIndexAdapter(Context context) {
        this.mContext = context;
    }

    /** Loads his clients; the empty view shows when he has none. */
    public void load(final View emptyView) {
        // The request is tagged with the context, so it can be cancelled through OkGo by that tag;
        // the callback shows a loading dialog only when the context is an Activity.
        OkGo.<String>get("https://www.mall.example/salesman/client-list")
                .tag(mContext)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a 200 answer changes the list; any other code leaves the rows and
                        // the empty view as they were.
                        if (response.code() == 200) {
                            List<Client> clients = JSON.parseArray(response.body(), Client.class);
                            emptyView.setVisibility(clients.isEmpty() ? View.VISIBLE : View.GONE);
                            setDatas(clients);
                        }
                    }
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the holder only
        // carries the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sug_sort, parent, false)) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_hot, parent, false)) {
        };
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Client entity) {
        ((TextView) holder.itemView).setText(entity.getName());
    }
}
