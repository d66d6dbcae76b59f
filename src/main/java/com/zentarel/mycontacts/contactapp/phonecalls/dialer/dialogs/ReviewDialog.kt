/*
 * Shows a five-star rating dialog that either sends the user to the app's store listing or saves a
 * written review to Firestore. onCreate inflates the layout, wraps the views it finds in a
 * binding, and wires each star's click to onRatingSelected with that star's zero-based index. A
 * four- or five-star tap logs an analytics event, sets the review_submitted preference, opens the
 * store page and closes the dialog. One to three stars reveal the comment area instead, and the
 * submit button then checks the rating, comment and connectivity before writing a Review document
 * keyed by the device's ANDROID_ID. selectedReview carries the current rating between updateStars,
 * onRatingSelected and onSubmitClicked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SearchBarBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils
import com.google.firebase.firestore.CollectionReference
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.DeviceDetails
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.Review
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Activity is the dialog's owner and is also used for strings, toasts, preferences and
 * starting the store activity; appPackageName is the id placed in both store URIs.
 */
class ReviewDialog(private val context: Activity, private val appPackageName: String) :
    Dialog(context, R.style.CustomDialogTheme) {
    /**
     * Current star count from 0 to 5, where 0 equals initialRating and means no star is chosen
     * yet; onSubmitClicked branches on it.
     */
    private var selectedReview: Int = 0
    /**
     * The position in this list decides the rating, so the view at index i stands for i + 1 stars.
     */
    private val starViews = mutableListOf<ImageView>()
    /**
     * Stays null until onCreate runs, so the safe calls on it elsewhere do nothing before then.
     */
    private var binding: SearchBarBinding? = null
    private val db: FirebaseFirestore
    private val reviewCollection: CollectionReference
    /**
     * Created in onCreate; until then the preference writes in onRatingSelected and
     * onReviewSucceeded are skipped.
     */
    private var preferencesClass: PhoneCallPrefs? = null

    init {
        // The Firestore instance and the review_table collection are resolved when the dialog is
        // built, before it is shown.
        db = FirebaseFirestore.getInstance()
        reviewCollection = db.collection("review_table")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = layoutInflater.inflate(R.layout.dialog_review, null, false)
        // Reports the first layout child that could not be found
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Each lookup searches the inflated layout by id and throws if the view is absent, so the
        // binding is never built with a null view.
        val editText = ViewBindings.findChildViewById<View>(view, R.id.edTextComment) as EditText?
            ?: throw missingView(R.id.edTextComment)
        val editText2 = ViewBindings.findChildViewById<View>(view, R.id.imageStar1) as ImageView?
            ?: throw missingView(R.id.imageStar1)
        val editText3 = ViewBindings.findChildViewById<View>(view, R.id.imageStar2) as ImageView?
            ?: throw missingView(R.id.imageStar2)
        val editText4 = ViewBindings.findChildViewById<View>(view, R.id.imageStar3) as ImageView?
            ?: throw missingView(R.id.imageStar3)
        val editText5 = ViewBindings.findChildViewById<View>(view, R.id.imageStar4) as ImageView?
            ?: throw missingView(R.id.imageStar4)
        val editText6 = ViewBindings.findChildViewById<View>(view, R.id.imageStar5) as ImageView?
            ?: throw missingView(R.id.imageStar5)
        val editText7 = ViewBindings.findChildViewById<View>(view, R.id.llBest) as LinearLayout?
            ?: throw missingView(R.id.llBest)
        val editText8 = ViewBindings.findChildViewById<View>(view, R.id.llComment) as LinearLayout?
            ?: throw missingView(R.id.llComment)
        val editText9 = ViewBindings.findChildViewById<View>(view, R.id.tvRateUs) as TextView?
            ?: throw missingView(R.id.tvRateUs)
        val editText10 = ViewBindings.findChildViewById<View>(view, R.id.tvRemindLater) as TextView?
            ?: throw missingView(R.id.tvRemindLater)

        // The positional order here must match the binding's constructor, or stars and layouts
        // would be wired to the wrong views.
        binding = SearchBarBinding(
            view as LinearLayout,
            editText,
            editText2,
            editText3,
            editText4,
            editText5,
            editText6,
            editText7,
            editText8,
            editText9,
            editText10
        )
        // The root was cast to LinearLayout above, so the layout's top element must be a
        // LinearLayout or the cast fails first.
        setContentView(binding?.root!!)
        preferencesClass = PhoneCallPrefs(context)
        // A transparent window background lets the layout's own shape show instead of the theme's
        // default frame.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // The dialog takes 90% of the screen width, for example 0.9 × 1080 = 972 px, and its
        // height wraps the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        val zoomInOut: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_zoom_in_out)
        // The binding keeps the stars imageStar1 to imageStar5 under its alphabetical names (Five,
        // Four, One, Three, Two), so this lists them from the first star to the fifth.
        val imageViews = arrayOf(
            binding!!.iconFive, binding!!.iconFour, binding!!.iconOne,
            binding!!.iconThree, binding!!.iconTwo
        )
        // Only this one star receives the zoom animation.
        binding!!.iconTwo.startAnimation(zoomInOut)
        starViews.addAll(imageViews.asList())

        // forEachIndexed passes 0 to 4, and onRatingSelected adds 1 to get the rating.
        starViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                onRatingSelected(index)
            }
        }

        binding!!.textOne.setOnClickListener {
            onSubmitClicked()
        }

        binding!!.textTwo.setOnClickListener {
            onRemindLaterClicked()
        }

        // Drawing with initialRating leaves every star unfilled except the highlighted last one.
        updateStars(initialRating)
    }

    /**
     * Tries the market: URI first; if starting it throws, for example because no app handles that
     * scheme, the same listing is opened through the web URL. NEW_TASK is added to both intents.
     */
    fun openStorePage() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$appPackageName")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Stores the rating, then paints each star. For rating 3, indices 0 to 2 are filled and
     * indices 3 and 4 are unfilled. For rating 0, indices 0 to 3 are unfilled and index 4 is
     * highlighted.
     */
    fun updateStars(rating: Int) {
        selectedReview = rating
        val starsArray = starViews.toTypedArray()
        starsArray.forEachIndexed { index, image ->
            when {
                index < rating -> {
                    image.setImageResource(R.drawable.contact_filled_star)
                }

                // While nothing is selected the last star is highlighted
                index == 4 && rating == initialRating -> {
                    image.setImageResource(R.drawable.contact_highlight_star)
                }

                else -> {
                    image.setImageResource(R.drawable.contact_unfilled_star)
                }
            }
        }
    }

    /**
     * rating is the zero-based star index. Indices 0 to 2 (1 to 3 stars) hide layoutOne and show
     * layoutTwo so the user can write a comment.
     */
    private fun onRatingSelected(rating: Int) {
        updateStars(rating + 1)
        if (rating + 1 <= 3) {
            binding?.layoutOne?.visibility = View.GONE
            binding?.layoutTwo?.visibility = View.VISIBLE
            binding?.textOne?.text = context.getString(R.string.contact_rate_us)
        } else if (rating + 1 >= 4) {
            binding?.layoutOne?.visibility = View.VISIBLE
            binding?.layoutTwo?.visibility = View.GONE
            binding?.textOne?.text = context.getString(R.string.contact_rate_us)
        }
        // For 4 or 5 stars the dialog closes right away after the store page is opened, so the
        // submit button is never used at these ratings.
        if (rating + 1 == 4 || rating + 1 == 5) {
            // selectedReview was just set by updateStars, so the event is rateus_click_4 or
            // rateus_click_5. take(40) keeps the name within the 40-character limit Firebase
            // Analytics sets for event names.
            val eventName = "rateus_click_${selectedReview}".take(40)
            FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle())
            preferencesClass?.putBoolean("review_submitted", true)
            openStorePage()
            dismiss()
        }
    }

    private fun onSubmitClicked() {
        // The submit tap is logged before any check, so it is counted even when validation stops
        // the submission.
        val eventName = "rateus_click_rateus".take(40)
        FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle())

        // With no star chosen, only a toast is shown and the dialog stays open.
        if (selectedReview == initialRating) {
            Toast.makeText(
                context,
                context.getString(R.string.contact_select_at_least_one_star),
                Toast.LENGTH_SHORT
            ).show()
        } else if (selectedReview <= 3) {
            // Low ratings require a non-blank comment; trimming rejects input made only of spaces.
            if ((binding?.searchInput?.text.toString()).trim().toString().isEmpty()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.contact_please_describe_your_experience),
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // hasInternet is false when there is no active network or no capabilities for it.
                // NET_CAPABILITY_INTERNET means the network claims internet access, not that a
                // request will succeed.
                val network: Network? = connectivityManager.activeNetwork
                val activeNetwork = network?.let { connectivityManager.getNetworkCapabilities(it) }
                val hasInternet = activeNetwork?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) ?: false
                if (hasInternet) {
                    val reviewValue = selectedReview

                    val comment = (binding?.searchInput?.text.toString()).trim().toString()
                    // Maps the star count to a label string; any value outside 1 to 5 falls back
                    // to the satisfied label.
                    val ratingText = when (reviewValue) {
                        1 -> { context.getString(R.string.contact_very_dissatisfied) }
                        2 -> { context.getString(R.string.contact_dissatisfied) }
                        3 -> { context.getString(R.string.contact_neutral) }
                        4 -> { context.getString(R.string.contact_satisfied) }
                        5 -> { context.getString(R.string.contact_very_satisfied) }
                        else -> { context.getString(R.string.contact_satisfied) }
                    }
                    val date = System.currentTimeMillis()
                    // The date is stored as text in the dd/MM/yyyy pattern in the device's locale,
                    // not as a timestamp.
                    val convertedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(date))
                    // Uses ANDROID_ID, or, if it is null, a value that CommonUtils.concatLong
                    // builds from the current time and "Unknown_".
                    val uniqueDeviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                        ?: CommonUtils.concatLong(System.currentTimeMillis(), "Unknown_")
                    val deviceDetails = DeviceDetails(
                        deviceId = uniqueDeviceId,
                        osVersion = Build.VERSION.RELEASE ?: "",
                        sdkInt = Build.VERSION.SDK_INT,
                        brand = Build.BRAND ?: "",
                        model = Build.MODEL ?: "",
                        manufacturer = Build.MANUFACTURER ?: ""
                    )
                    val review = Review(
                        description = comment,
                        reviewType = ratingText,
                        date = convertedDate,
                        deviceDetails = deviceDetails
                    )
                    val uniqueId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                        ?: CommonUtils.concatLong(System.currentTimeMillis(), "Unknown_")
                    // set replaces any document with the same id, so when ANDROID_ID is available
                    // a device keeps a single review that each later submission overwrites.
                    reviewCollection.document(uniqueId).set(review)
                        .addOnSuccessListener {
                            onReviewSucceeded()
                        }
                        .addOnFailureListener {
                            onReviewFailed(it)
                        }
                    // The dialog closes as soon as the write is started. The result toast appears
                    // later through the listeners, and review_submitted is set only on success.
                    dismiss()
                } else {
                    Toast.makeText(context, context.getString(R.string.contact_please_turn_on_internet), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Ratings above 3 go to the store listing instead of Firestore.
            openStorePage()
            dismiss()
        }
    }

    /**
     * Unlike the store and success paths, this one leaves review_submitted unset.
     */
    private fun onRemindLaterClicked() {
        dismiss()
        val eventName = "rateus_click_latter".take(40)
        FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle())
    }

    private fun onReviewSucceeded() {
        // The flag is written only after Firestore confirms the write, so a failed or offline
        // submission leaves it false.
        preferencesClass?.putBoolean("review_submitted", true)
        Toast.makeText(
            context,
            context.getString(R.string.contact_review_submitted_successfully),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun onReviewFailed(e: Exception) {
        Toast.makeText(
            context,
            context.getString(R.string.contact_failed_to_submit_review),
            Toast.LENGTH_LONG
        ).show()
        // Only the exception message is logged, and the user is not asked to retry.
        Log.w("Firestore", "Error adding review ${e.message}")
    }

    companion object {
        /**
         * 0 marks that no star is chosen; updateStars uses it to highlight the last star and
         * onSubmitClicked uses it to reject an empty rating.
         */
        const val initialRating = 0

        // Java click listeners (rating.CallClickListener, rating.KeypadClickListener) for the
        // stars and the two buttons.
        @JvmStatic
        fun onRatingSelected(rating: Int, dialog: ReviewDialog) = dialog.onRatingSelected(rating)

        /**
         * A static entry point that runs the private submit handler on the given dialog.
         */
        @JvmStatic
        fun onSubmitClicked(dialog: ReviewDialog) = dialog.onSubmitClicked()

        /**
         * Routes to onRemindLaterClicked, so cancelling behaves like the remind-later button: it
         * dismisses the dialog and logs rateus_click_latter.
         */
        @JvmStatic
        fun onCancelClicked(dialog: ReviewDialog) = dialog.onRemindLaterClicked()
    }
}
