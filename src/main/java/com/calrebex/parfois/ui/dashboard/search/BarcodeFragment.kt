/*
 * Shows a live camera preview that scans barcodes of any format, and also lets the user type a
 * code in by hand. It hands the first non-blank code back to the previous screen as a fragment
 * result and then navigates up. The detector callback and the manual-input dialog both post into
 * one LiveData, and its observer is the single exit point. The camera source is built in
 * onViewCreated and rebuilt whenever the user flips cameras, while the SurfaceHolder callbacks
 * start and stop it together with the preview surface. Without camera permission the preview is
 * hidden and a button opens the app's system settings; returning from there reopens this screen
 * with the same arguments.
 */
package com.calrebex.parfois.ui.dashboard.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.DialogInputBarcodeBinding
import com.calrebex.parfois.databinding.FragmentBarcodeBinding
import com.calrebex.parfois.ui.commons.visibleOrGone
import java.io.IOException
import kotlinx.coroutines.launch

class BarcodeFragment : Fragment(), SurfaceHolder.Callback {

    private val args: BarcodeFragmentArgs by navArgs()
    private lateinit var binding: FragmentBarcodeBinding
    private lateinit var cameraSource: CameraSource
    private lateinit var barcodeDetector: BarcodeDetector
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Shared sink for scanned and typed codes. It is written with postValue, which may be called
     * from any thread, including the detector's.
     */
    private val barcodeResult = MutableLiveData<String>()
    /**
     * The Camera pulled out of cameraSource on each flash tap. It is read again every time because
     * flipping cameras builds a new source.
     */
    private var camera: Camera? = null
    var params: Camera.Parameters? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_barcode,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts on the back camera, which matches isFrontCamera being set to false further down.
        initialiseDetectorsAndSources(Camera.CameraInfo.CAMERA_FACING_BACK)

        barcodeResult.observe(viewLifecycleOwner) {
            val noBlankBarcode = it != null && !it.equals("", true)
            if(noBlankBarcode) {
                // The observer is removed before closing, so a burst of further detections cannot
                // set the result or navigate a second time.
                barcodeResult.removeObservers(viewLifecycleOwner)
                closeBarcodeFragment(it)
            }
        }

        // Whatever the settings screen returns, it is ignored and this screen is reopened, so the
        // permission check in surfaceCreated runs again.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                navigateToItSelf()
            }

        binding.btnGive.setOnClickListener { navigateToSettings() }

        binding.btnBack.setOnClickListener { findNavController().popBackStack() }

        binding.btnInput.setOnClickListener { showInputBarcode() }

        // The flash icon is shown only when the device reports a camera flash.
        if (requireContext().packageManager.hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH
            )
        ) {
            visibleOrGone(binding.ivFlash, true)
        }

        binding.ivFlash.setOnClickListener { turnOnFlash() }

        // The rotate icon is shown only when the device has a front camera.
        if (requireContext().packageManager.hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FRONT
            )
        ) {
            visibleOrGone(binding.ivRotate, true)
        }

        binding.ivRotate.setOnClickListener {
            try {
                // The old source is released before a new one is built for the other facing. The
                // flag flips only after that, and the flash flag goes back to off for the new
                // source.
                cameraSource.release()
                if (!binding.isFrontCamera!!) initialiseDetectorsAndSources(Camera.CameraInfo.CAMERA_FACING_FRONT)
                else initialiseDetectorsAndSources(Camera.CameraInfo.CAMERA_FACING_BACK)
                binding.isFrontCamera = !binding.isFrontCamera!!
                binding.isFlashOn = false
                // The new source is started only with camera permission; otherwise the permission
                // layout replaces the preview.
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    cameraSource.start(binding.surfaceView.holder)
                } else {
                    showRequiredPermissions()
                }
            } catch (e: Exception) {
                binding.isFrontCamera = !binding.isFrontCamera!!
                e.printStackTrace()
            }
        }

        // These flags must be set before any click can happen, because the listeners above read
        // them with !!.
        binding.isFlashOn = false

        binding.isFrontCamera = false

        binding.showManually = args.showManually
    }

    private fun showInputBarcode() {
        val builder = android.app.AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater!!
        val dialogBinding = DataBindingUtil.inflate<DialogInputBarcodeBinding>(
            inflater, R.layout.dialog_input_barcode, null, false
        )
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.TOP)

        dialogBinding.btnDone.setOnClickListener {
            val barcode = dialogBinding.etBarcodeText.text.toString()
            // Empty or whitespace-only text such as three spaces is rejected, and the dialog stays
            // open.
            if (barcode.isNotEmpty() && !barcode.isBlank()) {
                barcodeResult.postValue(barcode)
                dialog.dismiss()
            }
        }
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    private fun initialiseDetectorsAndSources(cameraFacing: Int) {
        // Each call builds a fresh detector and source that replace the fields. The caller must
        // release the previous source first, as the rotate listener does.
        barcodeDetector =
            BarcodeDetector.Builder(requireContext()).setBarcodeFormats(Barcode.ALL_FORMATS).build()

        cameraSource = CameraSource.Builder(requireContext(), barcodeDetector)
            .setRequestedPreviewSize(1920, 1080)
            .setFacing(cameraFacing)
            .setAutoFocusEnabled(true)
            .build()


        // Registers this fragment so that surfaceCreated and surfaceDestroyed start and stop the
        // source.
        binding.surfaceView.holder.addCallback(this)

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                // Only the first detected item is used; with two barcodes in view, valueAt(0) is
                // posted and the rest are dropped.
                if (barcodes.size() != 0) {
                    lifecycleScope.launch {
                        barcodeResult.postValue(barcodes.valueAt(0).displayValue)
                    }
                }
            }
        })
    }

    // CameraSource does not expose its Camera, so it is read from the private field.
    private fun getCamera(cameraSource: CameraSource): Camera? {
        val declaredFields = CameraSource::class.java.declaredFields
        for (field in declaredFields) {
            if (field.type == Camera::class.java) {
                field.isAccessible = true
                return try {
                    field.get(cameraSource) as Camera
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    private fun turnOnFlash() {
        try {
            // Read again on every tap, since the rotate button may have replaced cameraSource.
            camera = getCamera(cameraSource)
            camera?.let {
                try {
                    val parameters = it.parameters
                    // A false flag selects TORCH and a true flag selects OFF. The flag flips only
                    // after the parameters are applied, so a failed set leaves it matching the
                    // previous state.
                    parameters.flashMode =
                        if (!binding.isFlashOn!!) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                    camera?.parameters = parameters
                    binding.isFlashOn = !binding.isFlashOn!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            binding.isFlashOn = !binding.isFlashOn!!
            e.printStackTrace()
        }

    }

    private fun showRequiredPermissions() {
        // Shows the permission layout and hides both the preview and the scanning indicator.
        visibleOrGone(binding.lyPermisions, true)
        visibleOrGone(binding.surfaceView, false)
        visibleOrGone(binding.scanning, false)
    }

    private fun navigateToSettings() {
        // The package: URI opens this app's own details page, where camera permission can be
        // granted.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${requireActivity().packageName}")
        )
        resultLauncher.launch(intent)
    }

    private fun navigateToItSelf() {
        findNavController().navigate(R.id.action_barcodeFragment_self, args.toBundle())
    }

    private fun closeBarcodeFragment(scannedBarcode: String) {
        // The previous destination reads the code under BUNDLE_BARCODE from the REQUEST_BARCODE
        // result. The result is set before navigating up, so it is pending when that destination
        // comes back.
        val result = bundleOf(BUNDLE_BARCODE to scannedBarcode)
        setFragmentResult(REQUEST_BARCODE, result)
        findNavController().navigateUp()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                // The source draws into this surface. start throws IOException when the camera
                // cannot be opened, and that exception is only logged.
                cameraSource.start(binding.surfaceView.holder)
            } else {
                showRequiredPermissions()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stops the source whenever the preview surface goes away; surfaceCreated starts it again
        // when a new surface appears.
        cameraSource.stop()
    }

    companion object {
        const val REQUEST_CAMERA_PERMISSION = 201
        /**
         * Request key and bundle key that any screen receiving the scanned code must use.
         */
        const val REQUEST_BARCODE = "Request_Barcode"
        const val BUNDLE_BARCODE = "Bundle_Barcode"
    }

}
