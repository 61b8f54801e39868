package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.CategoryCatalogTO;
import com.belvitia.prontipagos.model.ws.Product;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ui.BaseSaleActivity;

/** The legacy sale and catalogue screens against the stand-in backend: the sales, the new products and the category browser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class LegacySalesTest {

    @Before
    public void signIn() throws Exception {
        LegacySession.backend();
        LegacySession.open();
    }

    /** The sale spends the node's balance: the next tests get the seed again. */
    @After
    public void reset() {
        LegacySession.restart();
    }

    /** Runs the main looper, its clock a second on each turn, until the condition holds (a sale is polled). */
    private static void awaitPolling(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private static <T extends BaseSaleActivity> T open(Class<T> screen, long categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(BaseSaleActivity.EXTRA_CATEGORY_ID, categoryId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A category's packages are listed; no package is refused; the chosen one is sold to the number and settles. */
    @Test
    public void airtimeSaleSellsTheChosenPackage() throws Exception {
        SaleTaeActivity screen = open(SaleTaeActivity.class, 10L);
        LegacySession.await(() -> screen.packageSpinner.getAdapter() != null);
        assertEquals(View.GONE, screen.typeSpinner.getVisibility());
        assertEquals(4, screen.packageSpinner.getAdapter().getCount());

        screen.sellButton.performClick();
        assertEquals(screen.getString(R.string.errorselectpackage), ShadowToast.getTextOfLatestToast());

        screen.packageSpinner.setSelection(1);
        assertEquals("TEL020", ((Product) screen.packageSpinner.getSelectedItem()).getSku());
        screen.referenceEditText.setText("5512345678");
        screen.sellButton.performClick();
        awaitPolling(() -> !screen.loading);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Venta exitosa. Folio: "));
        assertEquals("", screen.referenceEditText.getText().toString());
    }

    /**
     * A category's subcategories are the types; none chosen, or a type whose packages did not load, is refused;
     * a type's package is sold and settles.
     */
    @Test
    public void packageSaleSellsThePackageOfTheChosenType() throws Exception {
        SalePackageActivity screen = open(SalePackageActivity.class, 20L);
        LegacySession.await(() -> screen.typeSpinner.getAdapter() != null);
        assertEquals(3, screen.typeSpinner.getAdapter().getCount());
        assertEquals(screen.getString(R.string.select_type_package), ((Product) screen.typeSpinner.getItemAtPosition(0)).getName());
        screen.sellButton.performClick();
        assertEquals(screen.getString(R.string.errorselecttypepackage), ShadowToast.getTextOfLatestToast());
        // The session runs out before a type's packages load: none come, and "Vender" asks for a package.
        LegacySession.backend().advanceTime(Duration.ofMinutes(16));
        screen.typeSpinner.setSelection(2);
        awaitPolling(() -> screen.productSpinner.getAdapter() != null);
        screen.sellButton.performClick();
        assertEquals(screen.getString(R.string.errorselectpackage), ShadowToast.getTextOfLatestToast());

        LegacySession.open();
        screen.typeSpinner.setSelection(1);
        LegacySession.await(() -> screen.productSpinner.getCount() == 2);
        screen.productSpinner.setSelection(1);
        assertEquals("CFE001", ((Product) screen.productSpinner.getSelectedItem()).getSku());
        screen.referenceEditText.setText("012345678901");
        screen.sellButton.performClick();
        awaitPolling(() -> !screen.loading);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Venta exitosa. Folio: "));
    }

    /** The new products are shown; a tap buys the product by its SKU and tells the service's answer. */
    @Test
    public void newProductIsBoughtBySku() throws Exception {
        NewProductsActivity screen = Robolectric.buildActivity(NewProductsActivity.class).setup().get();
        LegacySession.await(() -> screen.products != null);
        assertEquals(1, screen.productsGrid.getAdapter().getCount());
        assertEquals("MOVLIB", screen.products.get(0).getSku());

        screen.productsGrid.performItemClick(null, 0, 0);
        assertTrue(screen.loading);
        LegacySession.await(() -> !screen.loading);
        assertEquals("El producto no tiene precio de compra", ShadowToast.getTextOfLatestToast());
    }

    private static ListView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.listCatalog);
    }

    /** A category opens its subcategories, one with its own opens them, a last one its products. */
    @Test
    public void categoryLeadsThroughSubcategoriesToProducts() throws Exception {
        ProductCategoryActivity screen = Robolectric.buildActivity(ProductCategoryActivity.class).setup().get();
        var fm = screen.getSupportFragmentManager();
        ListView categories = list(fm.findFragmentById(R.id.frameCategory));
        LegacySession.await(() -> categories.getAdapter() != null);
        assertEquals("Pago de servicios", ((CategoryCatalogTO) categories.getItemAtPosition(1)).getName());

        categories.performItemClick(null, 1, 1);
        fm.executePendingTransactions();
        assertEquals(View.GONE, screen.categoryFrame.getVisibility());
        ListView subcategories = list(fm.findFragmentById(R.id.frameProductCategory));
        assertEquals(2, subcategories.getAdapter().getCount());

        subcategories.performItemClick(null, 0, 0);
        fm.executePendingTransactions();
        list(fm.findFragmentById(R.id.frameProductCategory)).performItemClick(null, 0, 0);
        fm.executePendingTransactions();
        Fragment products = fm.findFragmentById(R.id.frameProductCategory);
        assertTrue(products instanceof ProductListFragment);
        assertEquals("CFE pago de recibo", ((Product) list(products).getItemAtPosition(0)).getName());
    }
}
