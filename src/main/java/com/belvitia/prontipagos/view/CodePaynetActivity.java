/*
 * Fetches a one-off payment reference from the API as soon as the screen is created, then shows it
 * both as text and as a CODE_128 barcode bitmap drawn with ZXing. The Retrofit callback runs later
 * and stores the reply in uniqueReference, and the download button reads that field. Until a
 * successful reply arrives the field is null, so the download button does nothing. A progress
 * dialog is shown before the request, and each branch of the callback dismisses it. The same
 * activity handles clicks on the two help links, the stores button and the download button.
 */
package com.belvitia.prontipagos.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.PaynetUniqueReferenceTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.PaynetHelpDialogListener;
import ui.CashierHelpDialogListener;
import ui.BaseActivity;
import ui.DialogUtils;

/**
 * The activity registers itself as the click listener for four views, and onClick tells them apart
 * by view id.
 */
public class CodePaynetActivity extends BaseActivity implements View.OnClickListener {

	/* Constante que representa el valor default. */
	public static final int NONE_CODE = 0;

	/* Objeto para mostrar la imagen del codigo de barras. */
	public ImageView barcodeImageView;

	/* Contenedor del popup y bolita para poner instrucciones. */
	public LinearLayout paymentHelpLayout;

	/* Contenedor del popup y bolita para poner instrucciones. */
	public LinearLayout cashierHelpLayout;

	/* Campo de texto con la referencia numerica para el pago. */
	public TextView referenceTextView;

	/* Referencia al cliente Apis. */
	public ApiClient apiClient;

	/* Boton para muestra la vista de sucursales. */
	public Button paynetStoresButton;

	/* Boton para la descarga del PDF del comprobante. */
	public Button downloadPdfButton;

	/* Objeto que contiene la informacion con la referencia del comercio. */
	public PaynetUniqueReferenceTO uniqueReference;

	/* Dialogo de carenteo que se muestra mientras se cargan los datos. */
	public ProgressDialog progressDialog;

	/**
	 *  Metodo ejecutado al crear la actividad.
	 * @param savedInstanceState estado guardado de la instancia.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout has to be set before the findViewById calls below, otherwise they return
		// null.
		setContentView(R.layout.activity_code_paynet);

		barcodeImageView = findViewById(R.id.barcode);
		referenceTextView = findViewById(R.id.txtViewPaynetUniqueReference);
		paymentHelpLayout = findViewById(R.id.lnLyoutHelpPayment);
		cashierHelpLayout = findViewById(R.id.lnLyoutHelpCashier);
		paynetStoresButton = findViewById(R.id.btnShowPaynetStores);
		downloadPdfButton = findViewById(R.id.btnDownload);

		TextView tvHelpPayment = findViewById(R.id.lnkHelpPayment);
		// OR-ing in the underline flag keeps the paint flags already set on the text and only adds
		// the underline.
		tvHelpPayment.setPaintFlags(tvHelpPayment.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		TextView tvHelpCashier = findViewById(R.id.lnkHelpCashier);
		tvHelpCashier.setPaintFlags(tvHelpCashier.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		apiClient = ApiClient.getInstance();

		progressDialog = new ProgressDialog(CodePaynetActivity.this);
		progressDialog.setMessage(getString(R.string.txt_loading));
		// The dialog is shown before the request is queued, so it covers the whole network wait.
		progressDialog.show();

		// The token comes from the application context and goes out with the request. enqueue runs
		// the call off the main thread and delivers the result to the callback.
		Call<ResponseItem<PaynetUniqueReferenceTO>> uniqueReferenceCall = apiClient.service.getPaynetUniqueReference(apiClient.token(getApplicationContext()));
		uniqueReferenceCall.enqueue(new Callback<ResponseItem<PaynetUniqueReferenceTO>>() {

			// When the call ends with a Throwable, the generic error is shown and the dialog is
			// dismissed. The barcode stays empty.
			@Override
			public void onFailure(Call<ResponseItem<PaynetUniqueReferenceTO>> call, Throwable tr) {

				Toast.makeText(getApplicationContext(),  getString(R.string.error_common), Toast.LENGTH_LONG).show();

				progressDialog.dismiss();
			}

			// There are three failure paths: a null response or body, a non-zero code, and an
			// exception while building the barcode. Each one shows the same generic toast and
			// dismisses the dialog.
			@Override
			public void onResponse(Call<ResponseItem<PaynetUniqueReferenceTO>> call, Response<ResponseItem<PaynetUniqueReferenceTO>> response) {
				if(response != null && response.body() != null) {

					// Only code 0 counts as success. Any other value falls to the else branch.
					if (response.body().getCode() == 0) {

						try {
							PaynetUniqueReferenceTO paynetUniqueReference = response.body().getPayload();

							MultiFormatWriter barcodeWriter = new MultiFormatWriter();

							// The reference is stored before encoding. If the barcode step throws
							// later, the text view is still filled and the download button still
							// works.
							uniqueReference = paynetUniqueReference;

							referenceTextView.setText(paynetUniqueReference.getReference());

							// The 350 by 150 size is only requested, and hints are null. The real
							// width and height are read back from the matrix, so the pixel buffer
							// always fits what was produced.
							BitMatrix bitMatrix = barcodeWriter.encode(paynetUniqueReference.getReference(), BarcodeFormat.CODE_128, 350, 150, null);
							int width = bitMatrix.getWidth();
							int height = bitMatrix.getHeight();
							// The pixels are laid out row by row, at index y * width + x. With a
							// width of 350, the pixel at x 10, y 2 goes to index 710.
							int[] pixels = new int[width * height];
							for (int y = 0; y < height; y++) {
								int offset = y * width;
								for (int x = 0; x < width; x++) {
									pixels[offset + x] = bitMatrix.get(x, y) ?
											Color.BLACK : Color.WHITE;
								}
							}
							// ARGB_8888 holds the full int colours. A stride equal to width
							// matches the row layout of the array filled above.
							Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
							bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

							barcodeImageView.setImageBitmap(bitmap);

							progressDialog.dismiss();
						} catch (Exception ex) {
							// A null payload or reference, or a failure inside the barcode writer,
							// ends up here. The dialog is still dismissed so the screen is not
							// left blocked.
							ex.printStackTrace();

							Toast.makeText(getApplicationContext(),  getString(R.string.error_common), Toast.LENGTH_LONG).show();

							progressDialog.dismiss();
						}
					} else {

						Toast.makeText(getApplicationContext(),  getString(R.string.error_common), Toast.LENGTH_LONG).show();

						progressDialog.dismiss();
					}

				}  else {

					Toast.makeText(getApplicationContext(),  getString(R.string.error_common), Toast.LENGTH_LONG).show();

					progressDialog.dismiss();
				}
			}
		});

		paymentHelpLayout.setOnClickListener(this);
		cashierHelpLayout.setOnClickListener(this);
		paynetStoresButton.setOnClickListener(this);
		downloadPdfButton.setOnClickListener(this);

	}

	/**
	 *  Metodo ejecutado al reanudar la actividad.
	 */
	@Override
	public void onResume() {
		super.onResume();

		refreshScreenState();
		setToolbarTitle(getString(R.string.code_paynet));
		onAuthStateChangedPlaceholder();

	}

	/**
	 * Metodo para gestionar el evento click de barra de herramientas.
	 * @param menuItem item seleccionado dentro de la barra de herramientas.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Pressing the toolbar home item finishes the activity. The call still falls through to
		// the superclass, whose return value is passed back.
		switch (menuItem.getItemId()) {
			case android.R.id.home:
				finish();
				break;
			default:
				break;
		}

		return super.onOptionsItemSelected(menuItem);
	}

	/**
	 * Metodo de implementacion para el listener del evento click de la vista.
	 * @param v vista a la que se le hizo click.
	 */
	@Override
	public void onClick(View v) {
		// One Dialog variable is shared by both help cases. Each click builds a new dialog.
		Dialog popup;
		switch (v.getId()){
			case R.id.btnShowPaynetStores:
				Intent openPayIntent = new Intent(this, OpenPayBranchWebViewActivity.class);
				startActivity(openPayIntent);
				break;
			case R.id.lnLyoutHelpPayment:

				popup = new Dialog(this);
				// The no-title feature has to be requested before setContentView, because Android
				// does not allow window features to change after content is added.
				popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
				popup.setContentView(R.layout.activity_popup_code);

				TextView txt_panel = (TextView) DialogUtils.findDialogView(popup,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.txt1);
				txt_panel.setText("Como realizar el pago");

				// A single TextView variable is reused for each instruction line of the shared
				// popup layout.
				TextView txt = popup.findViewById(R.id.txt2);
				txt.setText("1. Acude a cualquier tienda afiliada");

				txt = popup.findViewById(R.id.txt3);
				txt.setText("2. Entrega al cajero el código de barras y menciona que realizarás un pago de servicio Paynet");

				txt = popup.findViewById(R.id.txt4);
				txt.setText("3. Realiza el pago en efectivo por la cantidad que desees mayor a $1,000.00 ");

				txt = popup.findViewById(R.id.txt5);
				txt.setText("4. Conserva el ticket para cualquier aclaración");

				txt = popup.findViewById(R.id.txt6);
				txt.setText("Si tienes dudas comunicate a Empresa Ejemplo al teléfono 5550100000 o al correo soporte@empresa.example");

				Button dialogButton = popup.findViewById(R.id.btnDialogAccept);
				dialogButton.setOnClickListener(new PaynetHelpDialogListener(CodePaynetActivity.this, popup));

				popup.show();
				break;

			case R.id.lnLyoutHelpCashier:

				// The cashier help uses the same layout as the payment help and also fills txt7.
				// The payment help leaves txt7 with its layout default.
				popup = new Dialog(this);
				popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
				popup.setContentView(R.layout.activity_popup_code);

				txt_panel = (TextView) DialogUtils.findDialogView(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.txt1);
				txt_panel.setText("Instrucciones para el cajero");

				txt = popup.findViewById(R.id.txt2);
				txt.setText("1. Ingresa al menú de Pago de Servicios");

				txt = popup.findViewById(R.id.txt3);
				txt.setText("2. Selecciona Paynet");

				txt = popup.findViewById(R.id.txt4);
				txt.setText("3. Escanea el código de barras o ingresar el núm. de referencia");

				txt = popup.findViewById(R.id.txt5);
				txt.setText("4. Ingresa la cantidad total a pagar");

				txt = popup.findViewById(R.id.txt6);
				txt.setText("5. Cobra al cliente el monto total más la comisión");

				txt = popup.findViewById(R.id.txt7);
				txt.setText("6. Confirmar la transacción y entregar el ticket al cliente");

				dialogButton = popup.findViewById(R.id.btnDialogAccept);
				dialogButton.setOnClickListener(new CashierHelpDialogListener(CodePaynetActivity.this, popup));

				popup.show();
				break;

			case R.id.btnDownload:
				// The reference stays null until the reference request succeeds. Before then, a
				// tap on download is ignored.
				if (uniqueReference != null) {
					// ".pdf" is added to the receipt URL from the reply, so a value ending in
					// "abc" opens as "abc.pdf". The viewing intent is handed to whatever app
					// handles that URI.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uniqueReference.getReceiptPaymentUrl() + ".pdf"));
					startActivity(browserIntent);
				}
				break;

			// Clicks from any other view id are ignored.
			default:
				break;
		}
	}
}
