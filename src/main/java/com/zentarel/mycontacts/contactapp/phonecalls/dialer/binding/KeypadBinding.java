/*
 * Inflates the speed-dial screen and collects its nine digit keys, display text, separator,
 * backspace, back button and a nested ad-area binding. inflate builds the view tree without a
 * parent, passes each looked-up child to the constructor, then fills ivBack, the one field set
 * after construction. Unlike the bind methods alongside it, it checks nothing, so an id absent
 * from the layout leaves the matching field null rather than throwing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class KeypadBinding {
   private final ConstraintLayout rootView;
   public final RelativeLayout keyOne;
   public final RelativeLayout keyTwo;
   public final RelativeLayout keyThree;
   public final RelativeLayout keyFour;
   public final RelativeLayout keyFive;
   public final RelativeLayout keySix;
   public final RelativeLayout keySeven;
   public final RelativeLayout keyEight;
   public final RelativeLayout keyNine;
   public final TextView display;
   public final View separator;
   public final ImageView backspace;
   public final AdLayoutBinding callback;

   public KeypadBinding(ConstraintLayout rootView, RelativeLayout keyOne, RelativeLayout keyTwo, RelativeLayout keyThree, RelativeLayout keyFour, RelativeLayout keyFive, RelativeLayout keySix, RelativeLayout keySeven, RelativeLayout keyEight, RelativeLayout keyNine, TextView display, View separator, ImageView backspace, AdLayoutBinding callback) {
      this.rootView = rootView;
      this.keyOne = keyOne;
      this.keyTwo = keyTwo;
      this.keyThree = keyThree;
      this.keyFour = keyFour;
      this.keyFive = keyFive;
      this.keySix = keySix;
      this.keySeven = keySeven;
      this.keyEight = keyEight;
      this.keyNine = keyNine;
      this.display = display;
      this.separator = separator;
      this.backspace = backspace;
      this.callback = callback;
   }

    public ConstraintLayout getRootView() {
      return this.rootView;
   }

   // The speed-dial screen's back button (SpeedDialActivity inflates this binding from
   // R.layout.activity_speed_dial).
   public ImageView ivBack;

   public static KeypadBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the root comes back unattached and its own
      // layout_ attributes are not turned into LayoutParams; the caller attaches it.
      View root = inflater.inflate(R.layout.activity_speed_dial, null, false);
      // findViewById's generic return type is inferred from each constructor parameter, so a child
      // of the wrong class fails with ClassCastException here. The ad area is wrapped by
      // AdLayoutBinding.bind from the ltNativeSmall child.
      KeypadBinding b = new KeypadBinding((ConstraintLayout) root,
            root.findViewById(R.id.keyOne), root.findViewById(R.id.keyTwo), root.findViewById(R.id.keyThree),
            root.findViewById(R.id.keyFour), root.findViewById(R.id.keyFive), root.findViewById(R.id.keySix),
            root.findViewById(R.id.keySeven), root.findViewById(R.id.keyEight), root.findViewById(R.id.keyNine),
            root.findViewById(R.id.display), root.findViewById(R.id.separator), root.findViewById(R.id.backspace),
            AdLayoutBinding.bind(root.findViewById(R.id.ltNativeSmall)));
      // ivBack is neither final nor a constructor argument, so a KeypadBinding built directly with
      // new keeps it null.
      b.ivBack = root.findViewById(R.id.ivBack);
      return b;
   }
}
