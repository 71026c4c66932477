/*
 * Checks which malls PropertiesRepository lists. The core is a fresh CoreStart filled with the
 * server's property list and wrapped by CalvitiaSdkController over CalvitiaMapApi. Each repository
 * is built with a country code and a flag that turns the country filter on or off. Its
 * all-properties LiveData is read once it holds a value and reduced to the malls' long names.
 * Changing the radius filters the same LiveData again, so the radius test polls for the empty
 * state and the non-empty state in turn.
 */
package com.calvitia.template_mall.data.repositories;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.positioning.CoreStart;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.ui.CalvitiaSdkController;
import com.calvitia.ui.MapUiApi;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** Which malls the lists show: those of the user's country when the filter is on, else all; then within the radius. */
@RunWith(AppTestRunner.class)
public class PropertiesRepositoryTest {
    private StubServer server;
    private MapUiApi sdk;

    @Before
    public void startCoreWithTheServersMalls() throws Exception {
        server = TestServer.start();
        CoreStart start = new CoreStart();
        // Downloading the property list gives the core the two malls the repositories choose from.
        start.service.getNetwork().downloadPropertyList();
        sdk = CalvitiaSdkController.newInstance(RuntimeEnvironment.getApplication(), CalvitiaMapApi.newInstance(start.api));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static List<String> names(LiveData<List<PropertyListItem>> list) throws Exception {
        // Waits until the LiveData holds a list before mapping it to names.
        return names(CoreStart.await(list::getValue));
    }

    private static List<String> names(List<PropertyListItem> list) {
        return list.stream().map(p -> p.getPropertyInfo().getLongName()).collect(Collectors.toList());
    }

    @Test
    public void theUsersCountryFiltersTheMallsUnlessNoneIsThereOrTheFilterIsOff() throws Exception {
        // "dk" matches one mall, so only that mall is kept. No mall matches "se", so all are
        // shown. With the filter off, "dk" also shows all.
        assertEquals(List.of("Harbour Point"), names(new PropertiesRepository(sdk, "dk", true).getAllPropertiesLiveData()));
        assertEquals(List.of("Harbour Point", "Maple Grove Centre"), names(new PropertiesRepository(sdk, "se", true).getAllPropertiesLiveData()));
        assertEquals(List.of("Harbour Point", "Maple Grove Centre"), names(new PropertiesRepository(sdk, "dk", false).getAllPropertiesLiveData()));
    }

    @Test
    public void theRadiusKeepsTheMallsNearerThanIt() throws Exception {
        PropertiesRepository repository = new PropertiesRepository(sdk, "fi", true);
        LiveData<List<PropertyListItem>> list = repository.getAllPropertiesLiveData();
        assertEquals(List.of("Maple Grove Centre"), names(list));
        // no user position (positioning lies behind the licence): each mall is 0 km away
        repository.changeRadius(0);
        // With radius 0, even a mall 0 km away is dropped, so a mall is kept only when its
        // distance is below the radius: 0 < 0 is false, 0 < 1 is true. The test polls because the
        // list may still hold its earlier value.
        assertEquals(List.of(), CoreStart.await(() -> list.getValue().isEmpty() ? list.getValue() : null));
        repository.changeRadius(1);
        assertEquals(List.of("Maple Grove Centre"), names(CoreStart.await(() -> list.getValue().isEmpty() ? null : list.getValue())));
    }
}
