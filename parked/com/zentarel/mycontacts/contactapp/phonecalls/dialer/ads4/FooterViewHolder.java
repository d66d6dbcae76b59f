/*
 * Holds a footer row's views for a RecyclerView adapter, looking up the footer TextView once when
 * the holder is built.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

public final class FooterViewHolder extends androidx.recyclerview.widget.OooOOO0 {
    public final TextView footerText;

    public FooterViewHolder(View view) {
        super(view);
        // findViewById returns null if the inflated layout lacks this id.
        this.footerText = (TextView) view.findViewById(R.id.iz_footer_text);
        ImageView imageView = (ImageView) view.findViewById(R.id.footer_image);
    }
}
