/*
 * Lists contact groups for one account so they can be merged, grouped by name or by number
 * according to the intent extras. onCreate finds each required child view and wraps them in a
 * ShimmerListBinding. It then reads the extras, wires the list to a ContactGroupAdapter and starts
 * a MergeDetailCollector in lifecycleScope. Last, it asks MergeDetailListViewModel for the
 * matching load, or hides the list when there is nothing valid to load. The listeners and the
 * collector receive the activity itself, and the public getters give them its binding, adapter and
 * extras. onDestroy clears the adapter and drops the binding.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ShimmerListBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroupAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.LoadContactGroupsAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.LoadContactGroupsByNumberAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeDetailCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.ContactType
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

class MergeDetailListActivity : Hilt_MergeDetailListActivity(){

    val viewModel by viewModels<MergeDetailListViewModel>()

    /**
     * Null until onCreate builds it and again after onDestroy, so every access goes through a safe
     * call.
     */
    private var binding: ShimmerListBinding? = null

    private var adapter: ContactGroupAdapter? = null

    private var contactType : ContactType? = null

    private var accountName: String? = null

    private var mergeType : String? = null

    companion object{
        /**
         * Used when there is no account or no known merge type, so the screen shows no list at all
         * rather than an empty one.
         */
        fun hideRecyclerView(activity: MergeDetailListActivity) {
            activity.binding?.list?.visibility = View.GONE
        }

        /** Read by the screen's listeners before they act; nothing depends on the value. */
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves binding null and starts no load; onDestroy still works because it
        // only uses safe calls.
        if (AppHelpers.redirectToSetupIfNeeded(this)){
            return
        }

        val root = layoutInflater.inflate(R.layout.activity_merge_detail_list, null, false)

        // Every required child view must be present, otherwise fail with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val divider = ViewBindings.findChildViewById<View>(root, R.id.divider)
            ?: missingView(R.id.divider)
        // headerLayout and rlBottom are only checked for presence; no reference to them is kept.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.headerLayout)
            ?: missingView(R.id.headerLayout)
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBack)
            ?: missingView(R.id.ivBack)
        val ltNativeSmall = ViewBindings.findChildViewById<View>(root, R.id.ltNativeSmall)
            ?: missingView(R.id.ltNativeSmall)
        val adLayoutBinding = AdLayoutBinding.bind(ltNativeSmall)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val rootLayout = root as ConstraintLayout
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
            ?: missingView(R.id.recyclerView)
        ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlBottom)
            ?: missingView(R.id.rlBottom)
        val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, R.id.shimmerFrameLayout)
            ?: missingView(R.id.shimmerFrameLayout)
        val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tvTitle)
            ?: missingView(R.id.tvTitle)

        // Arguments are positional, so their order must match the ShimmerListBinding constructor.
        binding = ShimmerListBinding(
            rootLayout,
            divider,
            ivBack,
            adLayoutBinding,
            recyclerView,
            shimmerFrameLayout,
            tvTitle
        )
        setContentView(binding?.root)

        BlockedContactsUtil.logViewWithParent(this)

        // A missing extra or one of another type gives null rather than throwing.
        contactType = intent.getSerializableExtra("contact_type") as? ContactType
        accountName = intent.getStringExtra("account_name")
        mergeType = intent.getStringExtra("merge_type")

        // Without an account_name the title falls back to "Phone", and the list is hidden further
        // down.
        binding?.title?.text = accountName ?: "Phone"

        binding?.icon?.setOnClickListener(ClickListener(this, 13))

        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 17))

        binding?.list?.layoutManager = LinearLayoutManager(this)

        adapter = ContactGroupAdapter(this, ItemClickListener(this, 14))

        binding?.list?.adapter = adapter

        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            MergeDetailCollector(this@MergeDetailListActivity).collect(this)
        }

        // The merge types are matched exactly and by case. For example, account "A" with
        // "BY_NUMBER" dispatches a by-number load, while "by_name" or a missing merge_type hides
        // the list.
        if (accountName != null) {
            if (mergeType == "BY_NAME") {
                viewModel.dispatch(
                    action = LoadContactGroupsAction(
                        accountName = accountName!!,
                        isShowLoading = true
                    ),
                )
            }else if (mergeType == "BY_NUMBER") {
                viewModel.dispatch(
                    action = LoadContactGroupsByNumberAction(
                        accountName = accountName!!,
                        isShowLoading = true
                    ),
                )
            }else{
                hideRecyclerView(this)
            }
        }else{
            hideRecyclerView(this)
        }

        // The binding was assigned above, so the toolbar is passed on to the interstitial ad call.
        binding?.let {
            StartupFlags.DEFAULT_STEP.let { it1 ->
                AdsUtils.showInterstitialAd(
                    this,
                    it.toolbar
                )
            }
        }
    }

    /**
     * The groups are emptied and the adapter is detached before the binding is dropped, so the
     * RecyclerView and adapter no longer refer to each other.
     */
    override fun onDestroy() {
        adapter?.submitContactGroups(emptyList())
        binding?.list?.adapter = null
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, for example after returning from another screen; the result
        // is not used here.
        AppHelpers.redirectToSetupIfNeeded(this)
    }

    /**
     * Returns null before onCreate builds the binding, after an early setup redirect and after
     * onDestroy.
     */
    fun getBinding(): ShimmerListBinding? = binding

    /**
     * Stays non-null after onDestroy, because only the binding is cleared there.
     */
    fun getAdapter(): ContactGroupAdapter? = adapter

    /** The "account_name" extra. */
    fun getAccountName(): String? = accountName

    /** The "merge_type" extra: "BY_NAME" or "BY_NUMBER". */
    fun getMergeType(): String? = mergeType
}
