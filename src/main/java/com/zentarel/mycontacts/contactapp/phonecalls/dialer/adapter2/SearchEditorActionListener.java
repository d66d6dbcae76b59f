/*
 * Saves the search field's text as a recent search when the keyboard's search action fires. It
 * does this by dispatching an InsertSearch that carries the current time in milliseconds to the
 * activity's view model.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public final EditText editText;
   public final SearchActivity activity;



   public SearchEditorActionListener(EditText editText, SearchActivity searchXActivity) {
      this.editText = editText;
      this.activity = searchXActivity;
   }

   @Override // android.widget.TextView.OnEditorActionListener
   public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
      int i2 = SearchActivity.DEFAULT_POSITION;
      // 3 is EditorInfo.IME_ACTION_SEARCH; returning false for any other action leaves it to the
      // default handling.
      if (i != 3) {
         return false;
      }
      EditText editText = this.editText;
      CharSequence text = editText.getText();
      Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
      // Empty text is not saved, but the search action is still consumed by returning true.
      if (text.length() > 0) {
         SearchActivity searchXActivity = this.activity;
         searchXActivity.getViewModel().dispatch(new InsertSearch(new SearchEntity(0L, System.currentTimeMillis(), editText.getText().toString())));
      }
      return true;
   }
}
