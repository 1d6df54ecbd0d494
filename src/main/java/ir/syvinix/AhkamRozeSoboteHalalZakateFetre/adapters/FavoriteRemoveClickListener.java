/*
 * Reports a favorites row's position to the ItemRemovalCallback; FavoritesAdapter creates one of
 * these each time a row is bound, with that binding's position.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ItemRemovalCallback;

/**
 * Tells the ItemRemovalCallback that the row's remove control was tapped.
 */
final class FavoriteRemoveClickListener implements View.OnClickListener {

    final ItemRemovalCallback removalCallback;
    /**
     * Fixed when the row is bound; a recycled row gets a fresh listener with its new position.
     */
    final int position;

    FavoriteRemoveClickListener(ItemRemovalCallback removalCallback, int position) {

        this.removalCallback = removalCallback;
        this.position = position;

    }

    @Override
    public void onClick(View v) {

        removalCallback.onItemRemoved(position);

    }

}
