/*
 * Binds the fragment_home layout, whose root is a ScrollView, to typed fields. These are a balance
 * text; a best-products group with pager, page indicator, loader, button and section; a campaigns
 * pager; two fab text views; a set of image text views; a new-products list with loader and
 * button; and two input fields. inflate creates the tree and hands the root to bind. bind looks up
 * twenty-four ids in alphabetical order of their names and throws on the first one missing, so
 * every field of a returned instance is non-null.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import me.relex.circleindicator.CircleIndicator3;

/**
 * View binding of fragment_home: the home screen's user, balance, shortcuts, campaigns and products.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so the layout's top element must be a ScrollView or a
   * subclass of it.
   */
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final MaterialButton bestProductsButton;
  /**
   * Page indicator from the me.relex circleindicator library. It is bound only by id, and nothing
   * in this class connects it to bestProductsPager, so any linking is up to the caller.
   */
  @NonNull
  public final CircleIndicator3 bestProductsIndicator;
  /**
   * Exposed as is. This class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar bestProductsLoader;
  /**
   * ViewPager2 for the best-products group. No adapter is set here, so it shows no pages until the
   * caller supplies one.
   */
  @NonNull
  public final ViewPager2 bestProductsPager;
  /**
   * Found by id like every other view. All lookups search from the root, so this class does not
   * require the other bestProducts views to sit inside this section.
   */
  @NonNull
  public final LinearLayout bestProductsSection;
  /**
   * A second ViewPager2, separate from bestProductsPager and also left without an adapter.
   */
  @NonNull
  public final ViewPager2 campaignsPager;
  /**
   * Declared as TextView, so the layout elements with the fab ids must be TextView or a subclass.
   * The lookup in bind casts to the declared type when it assigns the result.
   */
  @NonNull
  public final TextView fabReferrals;
  @NonNull
  public final TextView fabSales;
  /**
   * The image-prefixed views are likewise typed TextView, not ImageView, and carry the same type
   * requirement for their layout elements.
   */
  @NonNull
  public final TextView imageCatalogue;
  @NonNull
  public final TextView imageCatalogueSignal;
  @NonNull
  public final TextView imageCatalogueTv;
  @NonNull
  public final TextView imageGame;
  @NonNull
  public final TextView imageMusic;
  @NonNull
  public final TextView imageReferCompanies;
  @NonNull
  public final TextView imageReferFriend;
  @NonNull
  public final TextView imageReferRecharge;
  @NonNull
  public final TextView imageSell;
  @NonNull
  public final TextView imageSports;
  @NonNull
  public final MaterialButton newProductsButton;
  /**
   * No adapter or layout manager is attached here, so the list shows no items until the caller
   * sets both.
   */
  @NonNull
  public final RecyclerView newProductsList;
  @NonNull
  public final ProgressBar newProductsLoader;
  /**
   * The two input fields come last in bind, because reference_field and username_field sort last
   * among the id names.
   */
  @NonNull
  public final TextInputEditText referenceField;
  @NonNull
  public final TextInputEditText usernameField;
  /**
   * Private. bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull TextView balanceText,
      @NonNull MaterialButton bestProductsButton,
      @NonNull CircleIndicator3 bestProductsIndicator,
      @NonNull ProgressBar bestProductsLoader,
      @NonNull ViewPager2 bestProductsPager,
      @NonNull LinearLayout bestProductsSection,
      @NonNull ViewPager2 campaignsPager,
      @NonNull TextView fabReferrals,
      @NonNull TextView fabSales,
      @NonNull TextView imageCatalogue,
      @NonNull TextView imageCatalogueSignal,
      @NonNull TextView imageCatalogueTv,
      @NonNull TextView imageGame,
      @NonNull TextView imageMusic,
      @NonNull TextView imageReferCompanies,
      @NonNull TextView imageReferFriend,
      @NonNull TextView imageReferRecharge,
      @NonNull TextView imageSell,
      @NonNull TextView imageSports,
      @NonNull MaterialButton newProductsButton,
      @NonNull RecyclerView newProductsList,
      @NonNull ProgressBar newProductsLoader,
      @NonNull TextInputEditText referenceField,
      @NonNull TextInputEditText usernameField) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.bestProductsButton = bestProductsButton;
    this.bestProductsIndicator = bestProductsIndicator;
    this.bestProductsLoader = bestProductsLoader;
    this.bestProductsPager = bestProductsPager;
    this.bestProductsSection = bestProductsSection;
    this.campaignsPager = campaignsPager;
    this.fabReferrals = fabReferrals;
    this.fabSales = fabSales;
    this.imageCatalogue = imageCatalogue;
    this.imageCatalogueSignal = imageCatalogueSignal;
    this.imageCatalogueTv = imageCatalogueTv;
    this.imageGame = imageGame;
    this.imageMusic = imageMusic;
    this.imageReferCompanies = imageReferCompanies;
    this.imageReferFriend = imageReferFriend;
    this.imageReferRecharge = imageReferRecharge;
    this.imageSell = imageSell;
    this.imageSports = imageSports;
    this.newProductsButton = newProductsButton;
    this.newProductsList = newProductsList;
    this.newProductsLoader = newProductsLoader;
    this.referenceField = referenceField;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns ScrollView rather than View, narrowing ViewBinding.getRoot so that callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself. A non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind does all the id checks, so inflate can only fail through it or through the inflation
    // itself.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block, leaving id at that view's resource id and
    // skipping the constructor.
    missingId: {
      // The lookup order follows the id names alphabetically, and this decides which id is
      // reported when several are missing. For example, with both image_game and new_products_list
      // absent, the error names image_game.
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.best_products_button;
      MaterialButton bestProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (bestProductsButton == null) {
        break missingId;
      }

      id = R.id.best_products_indicator;
      CircleIndicator3 bestProductsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bestProductsIndicator == null) {
        break missingId;
      }

      id = R.id.best_products_loader;
      ProgressBar bestProductsLoader = ViewBindings.findChildViewById(rootView, id);
      if (bestProductsLoader == null) {
        break missingId;
      }

      id = R.id.best_products_pager;
      ViewPager2 bestProductsPager = ViewBindings.findChildViewById(rootView, id);
      if (bestProductsPager == null) {
        break missingId;
      }

      id = R.id.best_products_section;
      LinearLayout bestProductsSection = ViewBindings.findChildViewById(rootView, id);
      if (bestProductsSection == null) {
        break missingId;
      }

      id = R.id.campaigns_pager;
      ViewPager2 campaignsPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignsPager == null) {
        break missingId;
      }

      id = R.id.fab_referrals;
      TextView fabReferrals = ViewBindings.findChildViewById(rootView, id);
      if (fabReferrals == null) {
        break missingId;
      }

      id = R.id.fab_sales;
      TextView fabSales = ViewBindings.findChildViewById(rootView, id);
      if (fabSales == null) {
        break missingId;
      }

      id = R.id.image_catalogue;
      TextView imageCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (imageCatalogue == null) {
        break missingId;
      }

      id = R.id.image_catalogue_signal;
      TextView imageCatalogueSignal = ViewBindings.findChildViewById(rootView, id);
      if (imageCatalogueSignal == null) {
        break missingId;
      }

      id = R.id.image_catalogue_tv;
      TextView imageCatalogueTv = ViewBindings.findChildViewById(rootView, id);
      if (imageCatalogueTv == null) {
        break missingId;
      }

      id = R.id.image_game;
      TextView imageGame = ViewBindings.findChildViewById(rootView, id);
      if (imageGame == null) {
        break missingId;
      }

      id = R.id.image_music;
      TextView imageMusic = ViewBindings.findChildViewById(rootView, id);
      if (imageMusic == null) {
        break missingId;
      }

      id = R.id.image_refer_companies;
      TextView imageReferCompanies = ViewBindings.findChildViewById(rootView, id);
      if (imageReferCompanies == null) {
        break missingId;
      }

      id = R.id.image_refer_friend;
      TextView imageReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (imageReferFriend == null) {
        break missingId;
      }

      id = R.id.image_refer_recharge;
      TextView imageReferRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imageReferRecharge == null) {
        break missingId;
      }

      id = R.id.image_sell;
      TextView imageSell = ViewBindings.findChildViewById(rootView, id);
      if (imageSell == null) {
        break missingId;
      }

      id = R.id.image_sports;
      TextView imageSports = ViewBindings.findChildViewById(rootView, id);
      if (imageSports == null) {
        break missingId;
      }

      id = R.id.new_products_button;
      MaterialButton newProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (newProductsButton == null) {
        break missingId;
      }

      id = R.id.new_products_list;
      RecyclerView newProductsList = ViewBindings.findChildViewById(rootView, id);
      if (newProductsList == null) {
        break missingId;
      }

      id = R.id.new_products_loader;
      ProgressBar newProductsLoader = ViewBindings.findChildViewById(rootView, id);
      if (newProductsLoader == null) {
        break missingId;
      }

      id = R.id.reference_field;
      TextInputEditText referenceField = ViewBindings.findChildViewById(rootView, id);
      if (referenceField == null) {
        break missingId;
      }

      id = R.id.username_field;
      TextInputEditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // All twenty-four lookups succeeded. The cast throws ClassCastException if rootView is not a
      // ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, balanceText, bestProductsButton, bestProductsIndicator, bestProductsLoader, bestProductsPager, bestProductsSection, campaignsPager, fabReferrals, fabSales, imageCatalogue, imageCatalogueSignal, imageCatalogueTv, imageGame, imageMusic, imageReferCompanies, imageReferFriend, imageReferRecharge, imageSell, imageSports, newProductsButton, newProductsList, newProductsLoader, referenceField, usernameField);
    }
    // id still holds the first missing view's resource id, and its full name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
