/*
 * Drives the home screen by inflating its layout, attaching a click listener to each shortcut, and
 * loading the balance, username, campaigns and product lists on Dispatchers.IO coroutines. Results
 * are handed to helper action objects, which are called inside withContext(Dispatchers.Main) so
 * that view work happens on the main thread. The view binding is the shared state: it exists only
 * between onCreateView and onDestroyView. When the notification permission launcher reports a
 * grant, fetchFcmToken gets the FCM token, sends it to the backend and subscribes the device to a
 * topic.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so that the destroyed view hierarchy is
     * not kept alive by the fragment.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * The binding exists only between onCreateView and onDestroyView and is null outside that
     * span, which the helpers that outlive the view (the campaigns' auto-scroll) check.
     */
    val binding get() = _binding

    /**
     * Assigned only on the success branch of initializeProducts. Reading it before that branch has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var newProductsAdapter: NewProductAdapter

    lateinit var bestProductsAdapter: BestProductsAdapter

    /**
     * Holds the full new-product list, while the adapter receives only its first
     * newProductsPreviewCount items.
     */
    lateinit var newProductsList: List<ProductCategoryTO>

    /**
     * Reset to previewCount every time the view is created, so each new view starts with a
     * three-item preview.
     */
    var newProductsPreviewCount = 3

    val previewCount = 3

    @Inject
    lateinit var usernameRepository: GetUsernameRepository

    @Inject
    lateinit var getCurrentNodeUseCase: GetCurrentNodeUseCase

    @Inject
    lateinit var userDao: UserDao

    /**
     * The same limit is passed to both product requests. If it is respected, 27 top products fill
     * exactly three pages of nine.
     */
    private val productsRequestLimit = 27

    /**
     * Registered as a property initializer, so registration happens during construction, as the
     * Activity Result API requires it to happen before the fragment starts.
     */
    val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> HomeFragmentCallbacks(this, 1).onActivityResult(result) }

    var isFirstLoad = true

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

    /**
     * Only a granted permission starts token retrieval. A denial is only logged.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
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
        // Must run before any coroutine started below can reach initializeProducts, which sizes
        // the preview from this value.
        newProductsPreviewCount = previewCount
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Local non-null copy, so the listener wiring below does not need null checks.
        val binding = _binding!!
        // Each shortcut gets a HomeFragmentClickListener built with this fragment and an integer.
        // fabReferrals and imageReferCompanies share index 4.
        binding.balanceText.setOnClickListener(HomeFragmentClickListener(this, 0))
        binding.imageMusic.setOnClickListener(HomeFragmentClickListener(this, 1))
        binding.imageReferFriend.setOnClickListener(HomeFragmentClickListener(this, 2))
        binding.imageCatalogue.setOnClickListener(HomeFragmentClickListener(this, 3))
        binding.fabReferrals.setOnClickListener(HomeFragmentClickListener(this, 4))
        binding.imageReferCompanies.setOnClickListener(HomeFragmentClickListener(this, 4))
        binding.imageGame.setOnClickListener(HomeFragmentClickListener(this, 5))
        binding.fabSales.setOnClickListener(HomeFragmentClickListener(this, 6))
        binding.imageSell.setOnClickListener(HomeFragmentClickListener(this, 9))
        binding.imageReferRecharge.setOnClickListener(HomeFragmentClickListener(this, 10))
        binding.imageSports.setOnClickListener(HomeFragmentClickListener(this, 11))
        binding.imageCatalogueSignal.setOnClickListener(HomeFragmentClickListener(this, 12))
        binding.imageCatalogueTv.setOnClickListener(HomeFragmentClickListener(this, 13))

        // Launched in the fragment's own lifecycleScope, not the view's, so this job is not
        // cancelled when only the view is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { showBalance(this@HomeFragment) }

        // These jobs use the view lifecycle scope and are cancelled in onDestroyView, together
        // with the binding they touch.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { AlternativeFlowsCoroutine(this@HomeFragment)() }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { InitializeUsernameMaskedCoroutine(this@HomeFragment)() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Startup and the reference-field coroutine run concurrently on IO, and neither waits for
        // the other.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { HomeFragmentStartup(this@HomeFragment)() }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { ChangeReferenceFieldCoroutine(this@HomeFragment)() }
    }

    /**
     * Returns true only when the node request succeeds with code 0 and firstDeposit is false.
     * Every other outcome, including a non-ResponseItem result, returns false.
     */
    suspend fun changePreference(): Boolean {
        return when (val result = getCurrentNodeUseCase.getCurrentNode()) {
            is ResponseItem ->
                when (result.code) {
                    0 -> {

                        val payload = result.payload as NodeTO
                        val firstDeposit = payload.firstDeposit
                        // The stored showInitialDialog flag equals firstDeposit. For example,
                        // firstDeposit false saves false and returns true.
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

    suspend fun initializeNews() {
        // Only a ResponseItem or null is handled. Any other result type leaves the news area
        // untouched.
        when (val result = getCampaignsUseCase.apiService.getCampaigns("news")) {
            is ResponseItem -> {
                withContext(Dispatchers.Main) { CampaignsSetupAction(this@HomeFragment, result)() }
            }

            null -> {
                withContext(Dispatchers.Main) { NewsErrorAction(this@HomeFragment)() }
            }
        }
    }

    suspend fun initializeProducts() {
        // Both requests finish, one after the other, before either result is checked, so a failure
        // of the first still waits for the second.
        val newProducts = getNewProductsUseCase.execute(productsRequestLimit)
        val topProducts = getTopProductsUseCase.execute(productsRequestLimit)

        // Checks run in order, and only the first match is reported. If newProducts is null, the
        // top-product error is never shown even when that request also failed.
        when {
            newProducts == null -> withContext(Dispatchers.Main) {
                ProductsErrorAction(this@HomeFragment)()
            }

            topProducts == null -> withContext(Dispatchers.Main) {
                TopProductsErrorAction(this@HomeFragment)()
            }

            // Codes 0 and 3 both count as usable. Any other code shows the server message instead
            // of the lists.
            !(newProducts.code == 0 ||
                    newProducts.code == 3) -> withContext(Dispatchers.Main) {
                ProductsMessageAction(this@HomeFragment, newProducts)()
            }

            !(topProducts.code == 0 ||
                    topProducts.code == 3) -> withContext(Dispatchers.Main) {
                TopProductsMessageAction(this@HomeFragment, topProducts)()
            }

            else -> {

                // The payload is cast without a check, so a payload of another type fails here.
                newProductsList = newProducts.payload as List<ProductCategoryTO>

                // The preview is capped at newProductsPreviewCount. With 3 and a list of 2, size
                // is 2, and with a list of 10, size is 3.
                val size = if (newProductsPreviewCount < newProductsList.size) {
                    newProductsPreviewCount
                } else {
                    newProductsList.size
                }
                val previewProducts = newProductsList.subList(0, size)
                // Los productos más vendidos se agrupan en páginas de 9
                val paginatedProducts = ArrayList<List<ProductCategoryTO>>()
                val productList = topProducts.payload as List<ProductCategoryTO>
                // Splits the list into pages of nine. For 20 products this gives sublists 0–9,
                // 9–18 and 18–20, that is, pages of 9, 9 and 2. An empty list gives no pages.
                var i = 0
                while (i < productList.size) {
                    val endIndex =
                        if (i + 9 > productList.size) productList.size else i + 9
                    paginatedProducts.add(productList.subList(i, endIndex))
                    i += 9
                }

                // Both adapters are assigned here, before the switch to Main below, so
                // ProductsScreenSetup runs after they exist.
                newProductsAdapter = NewProductAdapter(previewProducts, HomeItemClickHandler(this, 1))

                bestProductsAdapter = BestProductsAdapter(paginatedProducts, HomeItemClickHandler(this, 0))


                // Precarga de imágenes
                val context = requireContext()

                // Preloads images for the whole new-product list, not only for the preview.
                newProductsList.forEach {
                    Glide.with(context).load(it.image).preload()
                }
                productList.forEach {
                    Glide.with(context).load(it.image).preload()
                }

                withContext(Dispatchers.Main) {
                    ProductsScreenSetup(this@HomeFragment)()
                }
            }
        }
    }

    suspend fun sendTokenServer(token: String) {
        val deviceRequestTO = DeviceRequestTO(token)

        try {
            // Any exception from registration is caught and logged, so a failed upload never
            // reaches the caller.
            val response = getTokenFirebaseUseCase.registerToken(deviceRequestTO)
            Log.d("FCM", "Respuesta del backend: $response")
        } catch (e: Exception) {
            Log.e("FCM", "Error al enviar token: ${e.message}", e)
        }

        // Logged even when registration threw above.
        Log.d("FCM", "Token enviado al servidor: $token")
    }

    fun fetchFcmToken() {
        // Token retrieval and topic subscription are started independently, and both report
        // asynchronously through their listeners.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e("FCM", "Error al recuperar el token", task.exception)
                    return@addOnCompleteListener
                }

                val token = task.result
                Log.d("FCM", "Token FCM obtenido: $token")
                // Launched in the fragment lifecycleScope because the callback arrives outside any
                // coroutine.
                lifecycleScope.launch(Dispatchers.IO) { sendTokenServer(token) }
            }


        val topic = "promociones"

        // Subscription does not depend on the token result, so it proceeds even when token
        // retrieval fails.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                var msg = "Suscrito a $topic"
                if (!task.isSuccessful) {
                    msg = "Error al suscribirse a $topic"
                }
                Log.d("FCM", msg)
            }
    }

    fun showSnackbar(msg: String) {
        // Throws if the view has been destroyed, so it may only be called while the binding is
        // set.
        val root = binding!!.root
        val snackbar = Snackbar.make(root, msg, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(root.context, R.color.color_error))
        snackbar.setTextColor(ContextCompat.getColor(root.context, R.color.white))
        snackbar.show()
    }

    suspend fun showBalanceCoroutine() = showBalance(this)

    suspend fun appLoggerCoroutine(token: String) = AppLoggerCoroutine(this, token)()

    fun createVideoDialog(): AlertDialog {
        // initialize youtube player view
        val inflater = layoutInflater
        // Inflated with a null parent because the dialog supplies the window that hosts the view.
        val dialogView = inflater.inflate(R.layout.dialog_video, null)
        val youTubePlayerView = dialogView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        // The close icon is put in a mutable reference holder so that VideoPlayerListener and the
        // click listener below share the same view.
        val closeImageView = Ref.ObjectRef<ImageView?>()
        closeImageView.element = dialogView.findViewById<ImageView>(R.id.imageview_close)

        val builder = AlertDialog.Builder(context)
        // youtube player view dialog
        builder.setView(dialogView)
        val auxVideoUrl = "https://www.youtube.com/watch?v=8orNTHQkT04".toUri()

        val dialog = builder.create()

        // The id is read from the v query parameter. An empty string is passed if that parameter
        // is absent.
        val videoId = auxVideoUrl.getQueryParameter("v") ?: ""

        youTubePlayerView.addYouTubePlayerListener(VideoPlayerListener(videoId, closeImageView, dialog))

        // The close icon only dismisses the dialog; the dismiss releases the player view.
        closeImageView.element!!.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { youTubePlayerView.release() }
        return dialog
    }

}
