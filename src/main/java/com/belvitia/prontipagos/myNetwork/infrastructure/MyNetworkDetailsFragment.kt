package com.belvitia.prontipagos.myNetwork.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyNetworkDetailsBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

// Fragmento que muestra los detalles de Mi Red
class MyNetworkDetailsFragment : Fragment() {

    // Listener para comunicarse con el contenedor (Activity) al que está adjunto el fragmento
    internal var listener: FragmentListener? = null

    // Binding para acceder directamente a las vistas del layout
    internal var binding: FragmentMyNetworkDetailsBinding? = null

    // Instancia compartida del ViewModel, vinculada al ciclo de vida de la Activity
    internal val viewModel: MyNetworkViewModel by activityViewModels()

    // Se ejecuta cuando el fragmento se adjunta al contexto (usualmente la Activity)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Se verifica si la Activity implementa el listener necesario
        if (context is FragmentListener) {
            // If the host does not implement FragmentListener, listener stays null and the toolbar
            // setup below is skipped rather than failing.
            listener = context
        }
    }

    // Infla la vista del fragment, enlaza el ViewModel y configura observadores y acciones
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflar la vista usando ViewBinding
        binding = FragmentMyNetworkDetailsBinding.inflate(inflater, container, false)

        // Obtener el ícono (en este caso, el de "Back Store")
        val appIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_store)

        // Configurar la toolbar individual del fragmento
        listener?.showToolbar("Detalles de Mi Red", appIconDrawable!!)


        // Observar el estado del reporte en el ViewModel y actualizar la UI en consecuencia
        viewModel.reportState.observe(viewLifecycleOwner, FragmentResultHandler(this, 3))

        // binding was assigned just above, so this assertion holds; the field only goes back to
        // null in onDestroyView.
        return binding!!.root
    }

    // Se ejecuta cuando se destruye la vista del fragment
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is recreated on each onCreateView and
        // must not be used after this point.
        binding = null // Limpiar referencia al binding para evitar fugas de memoria
    }

    // Se llama cuando el fragment se desadjunta del contexto
    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached fragment keeps no reference to the Activity that implemented the
        // listener.
        listener = null // Remover referencia al listener
    }
}
