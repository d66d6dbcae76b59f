/*
 * Collects user feedback on one screen (a five-level emoji rating, a feedback category and a
 * free-text comment) and writes it as a single Firestore document keyed by the device's Android
 * ID. Taps on every control go to FeedbackOptionClickListener objects built with this activity and
 * a per-control integer; the selection methods and submitFeedback here update the views and the
 * shared fields selectedFeedbackType and selectedEmoji. submitFeedback reads those fields and the
 * comment through the nullable binding, so it needs the layout inflated in onCreate. Every view
 * access first checks that binding is not null, because binding is missing before inflation and
 * after onDestroy.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating.FeedbackOptionClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.ActivityFeedbackBinding
import android.graphics.ImageDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    /**
     * View id of the checked category image. It starts at Other, is changed by
     * setSelectedFeedbackType and is read through feedbackTypeLabel.
     */
    private var selectedFeedbackType = R.id.imageRadioOther
  /**
   * Rating index last passed to updateEmojiImages, or -1 before the first call.
   */
  private var selected = -1
  /**
   * Drawable id used only as a key: submitFeedback maps it to a satisfaction string. onCreate
   * switches it to love through selectEmoji.
   */
  private var selectedEmoji = R.drawable.contact_emoji_happy
/**
 * Set in onCreate only after the setup check passes, and cleared in onDestroy.
 */
private var binding: ActivityFeedbackBinding? = null
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Each submission is written here, one document per device id.
     */
    private  val feedbackCollection: CollectionReference = db.collection("feedback_table")

  /**
   * Resets all five faces to their static drawables, then for 1 to 5 (sad, frown, neutral, happy,
   * love) decodes that face's raw resource and shows it instead. For example, onCreate passes 5,
   * so only the love face gets the decoded image. Any other value leaves all five static. If
   * decoding fails, the stack trace is printed and the static image set just above stays in place.
   */
  fun updateEmojiImages(selected: Int) {

        // Stored before the binding check, so the index is kept even when there are no views to
        // update.
        this.selected = selected
        val binding = this.binding ?: return
        binding.imageEmojiSad.setImageResource(R.drawable.contact_emoji_sad)
        binding.imageEmojiLove.setImageResource(R.drawable.contact_emoji_love)
        binding.imageEmojiFrown.setImageResource(R.drawable.contact_emoji_frown)
        binding.imageEmojiHappy.setImageResource(R.drawable.contact_emoji_happy)
        binding.imageEmojiNeutral.setImageResource(R.drawable.contact_emoji_neutral)
        if (selected == 1) {
            try {
                val sadEmoji = ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, R.raw.raw_emoji_sad))
                binding.imageEmojiSad.setImageDrawable(sadEmoji)
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } else if (selected == 2) {
            try {
                val frownEmoji = ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, R.raw.raw_emoji_frown))
                binding.imageEmojiFrown.setImageDrawable(frownEmoji)
                return
            } catch (e2: Exception) {
                e2.printStackTrace()
                return
            }
        } else if (selected == 3) {
            try {
                val neutralEmoji = ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, R.raw.raw_emoji_neutral))
                binding.imageEmojiNeutral.setImageDrawable(neutralEmoji)
                return
            } catch (e3: Exception) {
                e3.printStackTrace()
                return
            }
        } else if (selected == 4) {
            try {
                val happyEmoji = ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, R.raw.raw_emoji_happy))
                binding.imageEmojiHappy.setImageDrawable(happyEmoji)
                return
            } catch (e4: Exception) {
                e4.printStackTrace()
                return
            }
        } else if (selected == 5) {
            try {
                val loveEmoji = ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, R.raw.raw_emoji_love))
                binding.imageEmojiLove.setImageDrawable(loveEmoji)
                return
            } catch (e5: Exception) {
                e5.printStackTrace()
                return
            }
        } else {
            return
        }
    }

    /**
     * Maps the checked category id to its localized label. Any unrecognized id falls back to the
     * Other label. The same text becomes both the analytics suffix and the stored feedbackType.
     */
    val feedbackTypeLabel: String
        get() {
            when (selectedFeedbackType) {
                R.id.imageRadioBug -> {
                    return getString(R.string.contact_report_a_bug)
                }
                R.id.imageRadioFeature -> {
                    return getString(R.string.contact_feature_idea)
                }
                R.id.imageRadioUsability -> {
                    return getString(R.string.contact_usability)
                }
                R.id.imageRadioPerformance -> {
                    return getString(R.string.contact_performance)
                }
                R.id.imageRadioOther -> {
                    return getString(R.string.contact_other_string)
                }
                else -> return getString(R.string.contact_other_string)
            }
        }

    /**
     * Unchecks all five category images, then checks the view with the given id. If no view has
     * that id, nothing ends up checked, but the id is still stored and feedbackTypeLabel reports
     * Other.
     */
    fun setSelectedFeedbackType(type: Int) {
        val binding = this.binding
        if (binding != null) {
            binding.imageRadioBug.setImageResource(R.drawable.ic_uncheck_white)
            binding.imageRadioFeature.setImageResource(R.drawable.ic_uncheck_white)
            binding.imageRadioUsability.setImageResource(R.drawable.ic_uncheck_white)
            binding.imageRadioPerformance.setImageResource(R.drawable.ic_uncheck_white)
            binding.imageRadioOther.setImageResource(R.drawable.ic_uncheck_white)
        }
        findViewById<ImageView>(type)?.setImageResource(R.drawable.ic_check_white)
        selectedFeedbackType = type
    }

    /**
     * Gives every face the normal card background and then outlines the tapped view, so exactly
     * one face looks selected. The rating is chosen from the view id, and an unknown id counts as
     * happy. This tracks the rating separately from the decoded image set by updateEmojiImages.
     */
    fun selectEmoji(view: View) {
        val binding = this.binding
        if (binding != null) {
            binding.imageEmojiSad.setBackgroundResource(R.drawable.bg_card_normal)
            binding.imageEmojiFrown.setBackgroundResource(R.drawable.bg_card_normal)
            binding.imageEmojiNeutral.setBackgroundResource(R.drawable.bg_card_normal)
            binding.imageEmojiHappy.setBackgroundResource(R.drawable.bg_card_normal)
            binding.imageEmojiLove.setBackgroundResource(R.drawable.bg_card_normal)
        }
        view.setBackgroundResource(R.drawable.bg_card_stroke)
        when (view.id) {
            R.id.imageEmojiSad -> selectedEmoji = R.drawable.contact_emoji_sad
            R.id.imageEmojiFrown -> selectedEmoji = R.drawable.contact_emoji_frown
            R.id.imageEmojiNeutral -> selectedEmoji = R.drawable.contact_emoji_neutral
            R.id.imageEmojiHappy -> selectedEmoji = R.drawable.contact_emoji_happy
            R.id.imageEmojiLove -> selectedEmoji = R.drawable.contact_emoji_love
            else -> selectedEmoji = R.drawable.contact_emoji_happy
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the helper reports a redirect, onCreate stops before inflating. binding then stays
        // null and no listeners are attached.
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }

      val binding = ActivityFeedbackBinding.inflate(layoutInflater)
        this.binding = binding

        setContentView(binding.root)

        BlockedContactsUtil.logViewWithParent(this)

        // Handle back button press using OnBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 13))
        // Initialize UI
        binding.titleText.text = getString(R.string.contact_feedback)
        // Every control gets its own integer code. What each code does is decided inside
        // FeedbackOptionClickListener.
        binding.ivBack.setOnClickListener(FeedbackOptionClickListener(this, 8))
        // These two calls together make love both the decoded image and the outlined rating when
        // the screen opens.
        updateEmojiImages(5)

        // Start with the "love" emoji selected
        selectEmoji(binding.imageEmojiLove)
        binding.imageEmojiSad.setOnClickListener(FeedbackOptionClickListener(this, 9))
        binding.imageEmojiFrown.setOnClickListener(FeedbackOptionClickListener(this, 10))
        binding.imageEmojiNeutral.setOnClickListener(FeedbackOptionClickListener(this, 11))
        binding.imageEmojiHappy.setOnClickListener(FeedbackOptionClickListener(this, 1))
        binding.imageEmojiLove.setOnClickListener(FeedbackOptionClickListener(this, 2))

        // Set up click listeners for feedback options
        binding.llOptionBug.setOnClickListener(FeedbackOptionClickListener(this, 0))
        binding.llOptionFeature.setOnClickListener(FeedbackOptionClickListener(this, 3))
        binding.llOptionUsability.setOnClickListener(FeedbackOptionClickListener(this, 4))
        binding.llOptionPerformance.setOnClickListener(FeedbackOptionClickListener(this, 5))
        binding.llOptionOther.setOnClickListener(FeedbackOptionClickListener(this, 6))
        binding.btnSubmit.setOnClickListener(FeedbackOptionClickListener(this, 7))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy. Any later call to the guarded methods or to
        // submitFeedback then finds no binding.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Re-runs the setup check on every resume. Unlike onCreate, its result is ignored here.
        AppHelpers.redirectToSetupIfNeeded(this)
    }




    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Runs the checks in order: an empty comment shows a toast and stops, a missing validated
         * network shows a different toast and stops, and otherwise it logs an event, builds the
         * Feedback and writes it.
         */
        @JvmStatic
        fun submitFeedback(activity: FeedbackActivity) {
            // The comment is trimmed first, so whitespace alone counts as empty.
            if (activity.binding?.edTextComment?.text.toString().trim().length == 0) {
                Toast.makeText(activity, activity.getString(R.string.contact_please_describe_your_experience), Toast.LENGTH_SHORT).show()
                return
            }
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // With no active network the capabilities are null and the check below becomes false.
            val networkCapabilities =
                connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            // VALIDATED requires the system to have confirmed working internet access, not just a
            // connection.
            val hasValidatedInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

            if (hasValidatedInternet) {
                // Spaces are removed and the text is lowercased, so a label such as "Feature Idea"
                // gives the event name submit_featureidea.
                val feedbackOption = activity.feedbackTypeLabel.toString().trim().replace(" ", "").lowercase()
                BlockedContactsUtil.logClickAction(activity, "submit_${feedbackOption}")

                val userFeedback = Feedback(
                    description = activity.binding?.edTextComment?.text.toString().trim(),
                    feedbackType = activity.feedbackTypeLabel,
                    feedbackEmoji = when (activity.selectedEmoji) {
                        R.drawable.contact_emoji_sad -> activity.getString(R.string.contact_very_dissatisfied)
                        R.drawable.contact_emoji_frown -> activity.getString(R.string.contact_dissatisfied)
                        R.drawable.contact_emoji_neutral -> activity.getString(R.string.contact_neutral)
                        R.drawable.contact_emoji_happy -> activity.getString(R.string.contact_satisfied)
                        R.drawable.contact_emoji_love -> activity.getString(R.string.contact_very_satisfied)
                        else -> activity.getString(R.string.contact_satisfied)
                    },
                    date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(System.currentTimeMillis())),
                    deviceDetails = DeviceDetails(
                        deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                            ?: CommonUtils.concatLong(System.currentTimeMillis(), "Unknown_"),
                        osVersion = Build.VERSION.RELEASE ?: "",
                        sdkInt = Build.VERSION.SDK_INT,
                        brand = Build.BRAND ?: "",
                        model = Build.MODEL ?: "",
                        manufacturer = Build.MANUFACTURER ?: ""
                    )
                )

                // Looked up again for the document key with the same fallback rule.
                val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                    ?: CommonUtils.concatLong(System.currentTimeMillis(), "Unknown_")

                // Firestore set replaces any existing document with this id, so a new submission
                // from the same device overwrites the earlier one. Success and failure are handed
                // to Dispatcher objects with separate codes, and no other result handling happens
                // here.
                activity.feedbackCollection.document(deviceId).set(userFeedback)
                    .addOnSuccessListener(Dispatcher(ItemClickListener(activity, 9), 18))
                    .addOnFailureListener(Dispatcher(activity, 19))
            } else {
                Toast.makeText(activity, activity.getString(R.string.contact_please_turn_on_internet), Toast.LENGTH_SHORT).show()
            }
        }
    }



}
