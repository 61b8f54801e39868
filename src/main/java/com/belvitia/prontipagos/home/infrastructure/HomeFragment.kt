package com.belvitia.prontipagos.home.infrastructure

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentHomeBinding
import com.belvitia.prontipagos.home.application.GetNewProductsUseCase
import com.belvitia.prontipagos.home.application.GetTopProductsUseCase
import com.belvitia.prontipagos.menus.application.GetCurrentBalanceUseCase
import com.belvitia.prontipagos.menus.domain.GetUsernameRepository
import com.belvitia.prontipagos.myNetwork.application.GetCurrentNodeUseCase
import com.belvitia.prontipagos.promotions.application.GetCampaignsUseCase
import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.pushNotificationFirebase.application.GetTokenFirebaseUseCase
import com.belvitia.prontipagos.shared.pushNotificationFirebase.domain.DeviceRequestTO
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * The binding is usable only between onCreateView and onDestroyView; any access outside that
     * span throws.
     */
    private val binding get() = _binding!!

    lateinit var newProductAdapter: NewProductAdapter

    lateinit var bestProductsAdapter: BestProductsAdapter

    lateinit var newProductsList: List<ProductCategoryTO>

    var newProductsPreviewCount = 3

    private val previewCount = 3

    @Inject
    lateinit var usernameRepository: GetUsernameRepository

    @Inject
    lateinit var getCurrentNodeUseCase: GetCurrentNodeUseCase

    @Inject
    lateinit var userDao: UserDao

    private val productsRequestLimit = 27

    /**
     * Launchers must be registered before the fragment is created, which is why this is a property
     * initializer rather than inside a callback.
     */
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val i = Intent(context, MainActivity::class.java)
            i.putExtra(Constants.EXTRA_CHANGE_FRAGMENT_ID, R.id.menuFragment)
            i.putExtra(Constants.EXTRA_HELD_DATA, true)
            // The current activity is finished before MainActivity is started, so the home screen
            // is not left underneath the new one.
            if (context is Activity) {
                (context as Activity).finish()
            }
            startActivity(i)
        } else {
            // If the share flow returns anything but RESULT_OK, this screen is popped.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private var isFirstLoad = true

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var getTokenFirebaseUseCase: GetTokenFirebaseUseCase

    @Inject
    lateinit var savePreferenceUseCase: SavePreferenceUseCase

    @Inject
    lateinit var getNewProductsUseCase: GetNewProductsUseCase

    @Inject
    lateinit var getTopProductsUseCase: GetTopProductsUseCase

    @Inject
    lateinit var getCampaignsUseCase: GetCampaignsUseCase

    @Inject
    lateinit var currentBalanceUseCase: GetCurrentBalanceUseCase

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Only a granted permission leads to the token fetch and the topic subscription; a
            // refusal just logs.
            fetchFcmToken() // El usuario aceptó el permiso
        } else {
            // El usuario rechazó el permiso
            Log.w("FCM", "Permiso de notificaciones denegado")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The preview size is reset to its default each time the view is created.
        newProductsPreviewCount = previewCount
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        binding.fabReferrals.setOnClickListener {
            (activity as MainActivity).onNavigateForResult(R.id.referralsListFragment, true)
        }

        binding.fabSales.setOnClickListener {
            (activity as MainActivity).onNavigateForResult(R.id.promoSellsFragment, true)
        }

        binding.imageReferRecharge.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_REGISTER_NODE_GOOGLE))
            startActivity(intent)
        }

        binding.imageSell.setOnClickListener {
            (activity as MainActivity).onNavigateForResult(R.id.promoSellsFragment, true)
        }

        binding.imageReferCompanies.setOnClickListener {
            showReferCompanies()
        }

        binding.imageReferFriend.setOnClickListener {
            startActivityLauncher.launch(Intent(context, ShareActivity::class.java))
        }

        binding.imageCatalogue.setOnClickListener {
            (activity as MainActivity).onNavigateForResult(R.id.menuFragment, true)
        }

        binding.imageCatalogueTv.setOnClickListener {
            showFavorites(CategoryTVH.CODE.toLong())
        }
        binding.imageCatalogueSignal.setOnClickListener {
            showFavorites(CategoryTVM.CODE.toLong())
        }
        binding.imageSports.setOnClickListener {
            showFavorites(CategorySSH.CODE.toLong())
        }
        binding.imageMusic.setOnClickListener {
            showFavorites(CategoryMUSH.CODE.toLong())
        }
        binding.imageGame.setOnClickListener {
            showFavorites(CategoryGSH.CODE.toLong())
        }


        lifecycleScope.launch(Dispatchers.IO) { showBalance() }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { alternativeFlows() }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { initializaUsernameMasked() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { loadOnViewCreated() }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { changeReferenceField() }
    }

    /**
     * On code 0, "showInitialDialog" is saved equal to firstDeposit and the opposite value is
     * returned. Any other code or result type returns false and writes nothing.
     */
    private suspend fun changePreference(): Boolean {
        return when (val result = getCurrentNodeUseCase.getCurrentNode()) {
            is ResponseItem ->
                when (result.code) {
                    0 -> {

                        val payload = result.payload as NodeTO
                        val firstDeposit = payload.firstDeposit
                        if ((!firstDeposit)) {
                            savePreferenceUseCase.saveBoolean(
                                Preference(
                                    false,
                                    "showInitialDialog"
                                )
                            )
                            true
                        } else {
                            savePreferenceUseCase.saveBoolean(
                                Preference(
                                    true,
                                    "showInitialDialog"
                                )
                            )
                            false
                        }

                    }
                    else -> {
                        false
                    }
                }


            else -> {
                false
            }
        }
    }

    private suspend fun initializeNews() {
        // A result that is neither a ResponseItem nor null matches no branch, so neither news nor
        // the empty state is shown.
        when (val result = getCampaignsUseCase.apiService.getNews("news")) {
            is ResponseItem -> {
                withContext(Dispatchers.Main) { showNewsItem(result) }
            }

            null -> {
                withContext(Dispatchers.Main) { showNoNews() }
            }
        }
    }

    private suspend fun initializeProducts() {
        // Both requests run one after the other on this IO coroutine before any result is checked.
        val newProducts = getNewProductsUseCase.execute(productsRequestLimit)
        val topProducts = getTopProductsUseCase.execute(productsRequestLimit)

        when {
            newProducts == null -> withContext(Dispatchers.Main) {
                showNoProducts()
            }

            topProducts == null -> withContext(Dispatchers.Main) {
                showNoTopProducts()
            }

            // New products count as loaded on code 0 or 3. Any other code shows a single error and
            // skips the top-products checks, since the first matching branch wins.
            !(newProducts.code == 0 ||
                    newProducts.code == 3) -> withContext(Dispatchers.Main) {
                showProductsError(newProducts)
            }

            // This accepts code 0 or 3 from the top-products response as well. Either null
            // response is handled by the branches above, so both payloads are present from here
            // on.
            !(topProducts.code == 0 ||
                    newProducts.code == 3) -> withContext(Dispatchers.Main) {
                showTopProductsError(topProducts)
            }

            else -> {

                // This unchecked cast relies on a successful payload always being a
                // List<ProductCategoryTO>; anything else throws here.
                newProductsList = newProducts.payload as List<ProductCategoryTO>

                // The preview is at most newProductsPreviewCount items. With a count of 3, a list
                // of 5 gives 3 and a list of 2 gives 2, so subList never runs past the end.
                val size = if (newProductsPreviewCount < newProductsList.size) {
                    newProductsPreviewCount
                } else {
                    newProductsList.size
                }
                val previewProducts = newProductsList.subList(0, size)
                // Los productos más vendidos se agrupan en páginas de 9
                val paginatedProducts = mutableListOf<List<ProductCategoryTO>>()
                val productList = topProducts.payload as List<ProductCategoryTO>
                // This splits the top products into pages of 9. For example, 20 items give pages
                // [0,9), [9,18) and [18,20), with sizes 9, 9 and 2. An empty list gives no pages.
                // Each page is a subList view of the payload list.
                var i = 0
                while (i < productList.size) {
                    val endIndex =
                        if (i + 9 > productList.size) productList.size else i + 9
                    paginatedProducts.add(productList.subList(i, endIndex))
                    i += 9
                }

                newProductAdapter = NewProductAdapter(previewProducts) { product ->
                    val f = ProductDetailDialogFragment()
                    val b = Bundle().apply {
                        putParcelable(Constants.PRODUCT_SELECTED_OVER_IMAGEVIEW_BUNDLE, product)
                        putBoolean(Constants.PRODUCT_SELECTED_CAN_NAVIGATE_LOGIC, false)
                        putString(
                            Constants.SCHEDULE_BUNDLE_ORIGIN,
                            HomeFragment::class.java.simpleName
                        )
                    }
                    f.arguments = b
                    f.show(childFragmentManager, null)
                }

                bestProductsAdapter = BestProductsAdapter(paginatedProducts) { product ->
                    val f = ProductDetailDialogFragment()
                    val b = Bundle().apply {
                        putParcelable(Constants.PRODUCT_SELECTED_OVER_IMAGEVIEW_BUNDLE, product)
                        putBoolean(Constants.PRODUCT_SELECTED_CAN_NAVIGATE_LOGIC, false)
                        putString(
                            Constants.SCHEDULE_BUNDLE_ORIGIN,
                            HomeFragment::class.java.simpleName
                        )
                    }
                    f.arguments = b
                    f.show(childFragmentManager, null)
                }


                // Precarga de imágenes
                val context = requireContext()

                // Every new product is preloaded, not just the previewed ones.
                newProductsList.forEach {
                    Glide.with(context).load(it.image).preload()
                }
                productList.forEach {
                    Glide.with(context).load(it.image).preload()
                }

                // All view work after loading is switched to the main thread; everything above
                // runs on IO.
                withContext(Dispatchers.Main) {
                    finishProductsLoad()
                }
            }
        }
    }

    private suspend fun sendTokenServer(token: String) {
        val deviceRequestTO = DeviceRequestTO(token)

        // A failed registration is logged and swallowed, so the log line after this block is
        // written in both cases.
        try {
            val response = getTokenFirebaseUseCase.registerToken(deviceRequestTO)
            Log.d("FCM", "Respuesta del backend: $response")
        } catch (e: Exception) {
            Log.e("FCM", "Error al enviar token: ${e.message}", e)
        }

        Log.d("FCM", "Token enviado al servidor: $token")
    }

    private fun fetchFcmToken() {
        // The token request and the topic subscription below are independent, so the subscription
        // is attempted even when the token cannot be fetched.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e("FCM", "Error al recuperar el token", task.exception)
                    return@addOnCompleteListener
                }

                val token = task.result
                Log.d("FCM", "Token FCM obtenido: $token")
                // The completion listener runs on the main thread, so the network call is moved to
                // IO.
                lifecycleScope.launch(Dispatchers.IO) { sendTokenServer(token) }
            }


        val topic = "promociones"

        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                var msg = "Suscrito a $topic"
                if (!task.isSuccessful) {
                    msg = "Error al suscribirse a $topic"
                }
                Log.d("FCM", msg)
            }
    }

    private fun showSnackbar(msg: String) {
        val s = Snackbar.g(binding.root, msg)
        s.i(ContextCompat.getColor(binding.root.context, R.color.color_error))
        s.h(ContextCompat.getColor(binding.root.context, R.color.white))
        s.j()
    }

    private fun buildDialog(): AlertDialog {
        // initialize youtube player view
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_video, null)
        val youTubePlayerView = dialogView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        var closeImageView = dialogView.findViewById<ImageView>(R.id.imageview_close)

        val builder = AlertDialog.Builder(context)
        // youtube player view dialog
        builder.setView(dialogView)
        val auxVideoUrl = "https://www.youtube.com/watch?v=8orNTHQkT04".toUri()

        val dialog = builder.create()

        // The video id is taken from the "v" query parameter; if it is absent, an empty id is
        // passed on.
        val videoId = auxVideoUrl.getQueryParameter("v") ?: ""

        youTubePlayerView.a(VideoReadyListener(videoId, closeImageView, dialog))

        // The close icon only dismisses the dialog; the player view is left to VideoReadyListener.
        closeImageView.setOnClickListener { dialog.dismiss() }
        return dialog
    }

}
