/*
 * Binds social media entries to rows with an icon, a title and a checkbox that mirrors whether the
 * entry's URL is stored in DatabaseManager's favourites. Each bind queries the database by URL to
 * set the checkbox, and each click queries again before deleting or inserting, so the stored row
 * rather than the checkbox decides the state. A Filter narrows the displayed list by title and
 * searches a snapshot copied at construction, so entries removed by one query can return with the
 * next.
 */
package shopping.app166.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shopping.app166.DataBaseManager.DatabaseManager;
import shopping.app166.Model.FavoriteMediaModel;
import shopping.app166.R;

public class FavoriteMediaRecyclerAdapter extends RecyclerView.Adapter<FavoriteMediaRecyclerAdapter.ViewHolder> {
    /**
     * The displayed list; it is the caller's own list object, which publishResults clears and
     * refills.
     */
    ArrayList<FavoriteMediaModel> favoriteMediaModels;
    Context context;

    DatabaseManager db;
    /**
     * Full snapshot set in the constructor and not changed afterwards, so it is the source for
     * every filter pass.
     */
    ArrayList<FavoriteMediaModel> allModels = new ArrayList<>();
    ArrayList<FavoriteMediaModel> filteredList = new ArrayList<>();

    public FavoriteMediaRecyclerAdapter(ArrayList<FavoriteMediaModel> favoriteMediaModels, Context context) {
        this.favoriteMediaModels = favoriteMediaModels;
        this.context = context;

        allModels = new ArrayList<FavoriteMediaModel>(favoriteMediaModels);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_media_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.imageView.setImageResource(favoriteMediaModels.get(position).getSociallogo());
        holder.textView.setText(favoriteMediaModels.get(position).getSocialtitle());

        db = new DatabaseManager(context);
        Cursor cursor = db.getDataUnique(favoriteMediaModels.get(position).getSocialUrl());
        // A count above zero means the URL is already a favourite; both branches set the state
        // explicitly because a recycled holder keeps the previous row's checked state.
        if (cursor.getCount() > 0) {

            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        cursor.close();

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the database at click time instead of trusting the checkbox, whose own
                // toggle has already run before this listener; the setChecked calls below then
                // overwrite it.
                Cursor saved = db.getDataUnique(favoriteMediaModels.get(position).getSocialUrl());
                int savedCount = saved.getCount();
                saved.close();
                if (savedCount > 0) {
                    db.DeleteData(favoriteMediaModels.get(position).getSocialUrl());
                    holder.checkBox.setChecked(false);
                } else {
                    holder.checkBox.setChecked(true);
                    db.insert_favourite(favoriteMediaModels.get(position).getSocialtitle(), favoriteMediaModels.get(position).getSociallogo(),favoriteMediaModels.get(position).getSocialUrl());
                }

            }


        });


    }

    @Override
    public int getItemCount() {
        return favoriteMediaModels.size();
    }

    public Filter getFilter() {
        return socialFilter;
    }

    private Filter socialFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {


            filteredList = new ArrayList<FavoriteMediaModel>();

            // A null or empty query restores every entry; a query of only spaces passes this check
            // but trims to an empty pattern, which every title contains, so it also matches all.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(allModels);
            } else {
                // Matching is a case-insensitive substring test: the query " FEED" becomes "feed"
                // and keeps a title such as "Blog Feed".
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (FavoriteMediaModel model : allModels) {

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
            // Runs on the main thread after performFiltering; clearing and refilling in place
            // keeps the list reference that the activity holds.
            favoriteMediaModels.clear();
            favoriteMediaModels.addAll((ArrayList<FavoriteMediaModel>) filterResults.values);
            notifyDataSetChanged();
        }
    };
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        CheckBox checkBox;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.app_img);
            textView=itemView.findViewById(R.id.title_text);
            checkBox=itemView.findViewById(R.id.checkbox);

        }
    }

}
