package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.PaymentInfoBinding;
import app.binding.PaymentInfoBindingImpl;
import net.cachapa.expandablelayout.ExpandableLayout;
import plus.yeti.plantain.R;
import plus.yeti.plantain.ui.views.InformationBlockView;

/**
 * View binding of layout fragment_reader, the home screen: the NFC state, the card's block
 * (layout_balance, a data binding) over the start block (layout_start), then the news, mini apps,
 * tours, feed and ad places.
 */
public final class FragmentReaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageButton addCommentButton;

  @NonNull
  public final PaymentInfoBinding layoutBalance;

  @NonNull
  public final LayoutStartBinding layoutStart;

  @NonNull
  public final ProgressBar lentaProgressBar;

  @NonNull
  public final RecyclerView lentaRecyclerView;

  @NonNull
  public final FrameLayout lentaTitleLayout;

  @NonNull
  public final ExpandableLayout lowerBanner;

  @NonNull
  public final RecyclerView miniAppRecyclerView;

  @NonNull
  public final TextView newsTitleTextView;

  @NonNull
  public final ViewPager2 newsViewPager;

  @NonNull
  public final InformationBlockView nfcInformationView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tourTitleTextView;

  @NonNull
  public final RecyclerView toursRecyclerView;

  @NonNull
  public final ExpandableLayout upperBanner;

  @NonNull
  public final ExpandableLayout xvBalance;

  @NonNull
  public final ExpandableLayout xvStart;

  private FragmentReaderBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    adContainer = rootView.findViewById(R.id.adContainer);
    addCommentButton = rootView.findViewById(R.id.addCommentButton);
    layoutBalance = new PaymentInfoBindingImpl(null, rootView.findViewById(R.id.layoutBalance));
    layoutStart = LayoutStartBinding.bind(rootView.findViewById(R.id.layoutStart));
    lentaProgressBar = rootView.findViewById(R.id.lentaProgressBar);
    lentaRecyclerView = rootView.findViewById(R.id.lentaRecyclerView);
    lentaTitleLayout = rootView.findViewById(R.id.lentaTitleLayout);
    lowerBanner = rootView.findViewById(R.id.lowerBanner);
    miniAppRecyclerView = rootView.findViewById(R.id.miniAppRecyclerView);
    newsTitleTextView = rootView.findViewById(R.id.newsTitleTextView);
    newsViewPager = rootView.findViewById(R.id.newsViewPager);
    nfcInformationView = rootView.findViewById(R.id.nfcInformationView);
    scrollView = rootView.findViewById(R.id.scrollView);
    tourTitleTextView = rootView.findViewById(R.id.tourTitleTextView);
    toursRecyclerView = rootView.findViewById(R.id.toursRecyclerView);
    upperBanner = rootView.findViewById(R.id.upperBanner);
    xvBalance = rootView.findViewById(R.id.xvBalance);
    xvStart = rootView.findViewById(R.id.xvStart);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    return new FragmentReaderBinding((CoordinatorLayout) rootView);
  }
}
