package com.belvitia.prontipagos.myNetwork.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.databinding.FragmentMyNetworkErrorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyNetworkErrorFragment: Hilt_MyNetworkErrorFragment() {

    private var binding: FragmentMyNetworkErrorBinding? = null

    // Activa el uso de extensiones KTX para compartir el ViewModel entre fragmentos de la misma Activity
    private val viewModel: MyNetworkViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // The message is read once from the Activity-scoped ViewModel when the view is created;
       // later changes to the filter text are not reflected here.
       binding = FragmentMyNetworkErrorBinding.inflate(inflater,container,false)

        // ✅ Mostrar el mensaje de error desde el ViewModel
        binding!!.messageText.text = viewModel.filterText

        return binding!!.root
    }
}
