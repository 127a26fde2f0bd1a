package shopping.app166.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shopping.app166.Model.FabMenuModel;
import shopping.app166.R;
import shopping.app166.WebViewActivity;

/**
 * One grid cell per saved favorite; a tap opens its url in WebViewActivity.
 */
public class FabRecyclerAdapter extends RecyclerView.Adapter<FabRecyclerAdapter.ViewHolder> {
    ArrayList<FabMenuModel> fabMenuModels;
    Context context;

    public FabRecyclerAdapter(ArrayList<FabMenuModel> fabMenuModels, Context context) {
        this.fabMenuModels = fabMenuModels;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.imageView.setImageResource(fabMenuModels.get(position).getSociallogo());
        holder.textView.setText(fabMenuModels.get(position).getSocialtitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", fabMenuModels.get(position).getSocialUrl());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fabMenuModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.menuimg);
            textView = itemView.findViewById(R.id.menu_img_title);
        }
    }
}
