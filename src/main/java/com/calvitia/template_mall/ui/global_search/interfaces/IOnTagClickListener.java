/*
 * Callback invoked with the tag entity the user tapped.
 */
package com.calvitia.template_mall.ui.global_search.interfaces;

import com.calvitia.ui.data.local.db.entities.Tag;

public interface IOnTagClickListener {
    void onTagClicked(com.calvitia.ui.data.local.db.entities.Tag tag);
}
