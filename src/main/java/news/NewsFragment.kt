package news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.NewsBinding
import app.navigation.BaseToolbarFragment
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import analytics.AnalyticsLogger
import app.util2.ViewUtils
import app.views.setVisible
import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.entity.News

/**
 * This fragment displays one "news" item, which is received in the fragment's arguments.
 * If no object is provided, the user is navigated back.
 * The toolbar is shown with an empty title and a back arrow.
 */
class NewsFragment : BaseToolbarFragment() {
    // View binding to update the UI
    private lateinit var binding: NewsBinding

    // Overrides ________________________________________________________________________________

    override val layoutId: Int = R.layout.news_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Functions ________________________________________________________________________________

    override fun onStart() {
        super.onStart()

        // The news is read in every onStart, so the views are filled again each time the fragment
        // becomes visible.
        val news: News? = getNewsFromArguments()
        if (news == null) {
            navigateBack()
        } else {
            // Setup toolbar
            setupToolbar()
            fillViewModel(news)

            // Setup click listeners
            setupClicks(news)
        }
    }

    /**
     * Tries to get the news from the fragments args.
     * @return The news object or null if the user should be navigated back
     */
    private fun getNewsFromArguments(): News? {
        // Returns null when there are no arguments or no parcelable under KEY_NEWS, which sends
        // the user back.
        return arguments?.getParcelable(KEY_NEWS)
    }

    /**
     * Fills the views with the news data
     */
    private fun fillViewModel(news: News) {
        // News content
        binding.titleTextView.text = news.title
        // A null text is shown as empty instead of failing.
        binding.textTextView.text = ViewUtils.fromHtml(news.text.orEmpty())
        binding.dateTextView.text = getDateString(news.date)
        val author = news.author
        // When the author is null or empty the text view keeps its layout text, since no empty
        // author is set.
        if (!author.isNullOrEmpty()) {
            binding.authorTextView.text = getString(R.string.news_author, news.author.orEmpty())
        }
        Glide.with(this)
            .load(news.image)
            .centerCrop()
            .into(binding.pictureImageView)

        // Button
        binding.newsButton.setVisible(!news.button.isNullOrEmpty())
        // The text is set even when the button is hidden, so an absent label becomes an empty
        // string.
        binding.newsButton.text = news.button.orEmpty()
    }

    /**
     * On authorTextView or newsButton
     * clicks listeners to open browser with url of news
     */
    private fun setupClicks(news: News) {
        val link = news.link
        // With no link, neither the author text nor the button gets a click listener.
        if (link != null) {
            binding.authorTextView.setOnClickListener {
                // Log event
                val extra = hashMapOf<String, String>().apply {
                    // The title is logged only when present; the link is always included.
                    news.title?.let {
                        put("title", it)
                    }
                    put("link", link)
                }
                // The author click logs PlayMarketOpenedEvent and the button logs
                // PlayMarketLogEvent; both fill the same parameter.
                AnalyticsLogger.logEvent("news") { putAll(extra.also(PlayMarketOpenedEvent)) }
                // Start browser
                navigator.openUrl(
                    link
                )
            }
            binding.newsButton.setOnClickListener {
                // Log event
                val extra = hashMapOf<String, String>().apply {
                    news.title?.let {
                        put("title", it)
                    }
                    put("link", link)
                }
                AnalyticsLogger.logEvent("news") { putAll(extra.also(PlayMarketLogEvent)) }

                // Start browser
                navigator.openUrl(
                        link
                )
            }
        }
    }

    /**
     * Get Date from milliseconds to format like "7 September, Wed"
     * @param milliSeconds time since the epoch
     * @return formatted date
     */
    private fun getDateString(milliSeconds: Long): String {
        // The value is read as milliseconds since the epoch and shown in the device's default time
        // zone.
        val calendar = Date(milliSeconds)
        // For example, with an English locale this gives "7 September, Wed"; the month and day
        // names follow the device locale.
        val formatter = SimpleDateFormat("d MMMM, E", Locale.getDefault())
        return formatter.format(calendar)
    }

    /**
     * Setup toolbar with an empty title and a back arrow.
     */
    private fun setupToolbar() {
        setupToolbar(
            "",
            icon = R.drawable.ic_arrow_left_grey
        )
    }

    /**
     * Hides the keyboard when the fragment is paused
     */
    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the fragment is paused.
        ViewUtils.hideKeyboard(binding.root)
    }

    // Classes ____________________________________________________________________________________

    companion object {
        const val KEY_NEWS = "KEY_NEWS"
    }
}
