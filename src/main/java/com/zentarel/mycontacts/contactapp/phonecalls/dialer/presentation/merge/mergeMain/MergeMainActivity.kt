package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeMain

import android.os.Bundle
import android.view.View
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mergemenu.MergeMenuClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity

/**
 * The merge menu: duplicates by number, duplicates by name, back. Each entry is wired through
 * MergeMenuClickListener (0 number, 1 name, 2 back); the back press logs and shows the open ad.
 */
class MergeMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merge_main)
        BlockedContactsUtil.logViewWithParent(this)
        requireViewById<View>(R.id.tvDuplicateNumber).setOnClickListener(MergeMenuClickListener(this, 0))
        requireViewById<View>(R.id.tvDuplicateName).setOnClickListener(MergeMenuClickListener(this, 1))
        requireViewById<View>(R.id.ivBack).setOnClickListener(MergeMenuClickListener(this, 2))
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 9))
    }

    companion object {
        /** Read by the merge menu's listener before each action; no state is kept here. */
        @JvmField
        var stateFlag: Int = 0
    }
}
