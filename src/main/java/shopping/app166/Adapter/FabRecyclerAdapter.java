/*
 * Shows saved favorites in the main-menu grid by copying each favorite's logo, title and URL into
 * a main-menu model before the superclass receives the list.
 */
package shopping.app166.Adapter;

import android.content.Context;

import java.util.ArrayList;

import shopping.app166.Model.FabMenuModel;
import shopping.app166.Model.MainMenuModel;

/**
 * The favorites grid: shows and opens each saved favorite as MainMenuRecyclerAdapter does a site.
 */
public class FabRecyclerAdapter extends MainMenuRecyclerAdapter {

    public FabRecyclerAdapter(ArrayList<FabMenuModel> fabMenuModels, Context context) {
        super(toMainMenuModels(fabMenuModels), context);
    }

    /**
     * Builds a new list in the same order, so row positions match the favorites list.
     */
    private static ArrayList<MainMenuModel> toMainMenuModels(ArrayList<FabMenuModel> fabMenuModels) {
        ArrayList<MainMenuModel> mainMenuModels = new ArrayList<>();
        for (FabMenuModel fab : fabMenuModels) {
            mainMenuModels.add(new MainMenuModel(fab.getSociallogo(), fab.getSocialtitle(), fab.getSocialUrl()));
        }
        return mainMenuModels;
    }
}
