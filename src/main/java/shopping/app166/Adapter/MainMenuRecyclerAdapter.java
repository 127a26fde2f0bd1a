/*
 * Shows main menu entries as icon-and-title tiles that open their URL in WebViewActivity when
 * tapped, and narrows them by title through a Filter. The displayed list is the caller's list
 * object, refilled in place by publishResults, while allModels keeps a copy made in the
 * constructor so every search starts from the full set.
 */
package shopping.app166.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shopping.app166.Model.MainMenuModel;
import shopping.app166.R;
import shopping.app166.WebViewActivity;

public class MainMenuRecyclerAdapter extends RecyclerView.Adapter<MainMenuRecyclerAdapter.ViewHolder> {
    ArrayList<MainMenuModel> mainMenuModels;
    Context context;
    ArrayList<MainMenuModel> allModels;
    ArrayList<MainMenuModel> filteredList = new ArrayList<>();

    public MainMenuRecyclerAdapter(ArrayList<MainMenuModel> mainMenuModels, Context context) {
        this.mainMenuModels = mainMenuModels;
        this.context = context;
        // Copying here is what lets a later, wider query bring back entries that an earlier query
        // removed from mainMenuModels.
        allModels = new ArrayList<MainMenuModel>(mainMenuModels);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.imageView.setImageResource(mainMenuModels.get(position).getSociallogo());
        holder.textView.setText(mainMenuModels.get(position).getSocialtitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap animation starts on the tile and the activity is launched right after,
                // without waiting for the animation to end.
                Animation animation=AnimationUtils.loadAnimation(context,R.anim.image_click);
                v.startAnimation(animation);
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL",mainMenuModels.get(position).getSocialUrl());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainMenuModels.size();
    }

    public Filter getFilter() {
        return socialFilter;
    }

    private Filter socialFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {


            filteredList = new ArrayList<MainMenuModel>();

            // Null or empty text returns the whole snapshot; otherwise the trimmed, lower-cased
            // text must appear anywhere in the lower-cased title, so "tube" keeps "My Tube Page".
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(allModels);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (MainMenuModel model : allModels) {

                    if (model.getSocialtitle().toLowerCase().contains(filterPattern)) {


                        filteredList.add(model);
                    } else {
                        Log.e("ContentValues", "performFiltering: ");
                    }

                }

            }
            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Called on the main thread with performFiltering's list; notifyDataSetChanged redraws
            // every row because no per-item changes are tracked.
            mainMenuModels.clear();
            mainMenuModels.addAll((ArrayList<MainMenuModel>) filterResults.values);
            notifyDataSetChanged();
        }
    };
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.menuimg);
            textView=itemView.findViewById(R.id.menu_img_title);
        }
    }
}
