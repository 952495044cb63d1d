/*
 * Exercises remote observation: a listener registered under a client-chosen id through the
 * observation manager stub receives a node-added event after a save, and the client fetches it by
 * polling getNextEvent with a timeout in milliseconds. Removing the listener ends delivery, so a
 * later poll returns null. The second test asks the workspace for a fresh observation manager on
 * every call and still expects a registered listener's event to arrive.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.jcr.observation.Event;

import org.apache.jackrabbit.rmi.remote.RemoteEventCollection;
import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteObservationManager;
import org.junit.Test;

/**
 * Observation through ServerObservationManager_Stub and ServerEventCollection_Stub.
 */
public class ObservationTest extends RemoteTestCase {

    @Test
    public void pollsEventsOfRegisteredListener() throws Exception {
        RemoteObservationManager manager = session.getWorkspace().getObservationManager();
        assertTrue(manager instanceof ServerObservationManager_Stub);
        // Id 7 is the key the server reports back through getListenerId and the one
        // removeEventListener takes; the following arguments mean deep, no UUID filter, no node
        // type filter, and noLocal false, so the session's own changes are reported.
        manager.addEventListener(7, Event.NODE_ADDED, "/", true, null, null, false);
        RemoteNode root = session.getRootNode();
        root.addNode("observed", "nt:unstructured");
        // The event is raised when the change is persisted; the unsaved addNode alone is not
        // observed.
        root.save();

        // Waits up to 10000 ms; null would mean no event arrived in that time.
        RemoteEventCollection events = manager.getNextEvent(10000);
        assertNotNull(events);
        assertTrue(events instanceof ServerEventCollection_Stub);
        assertEquals(7, events.getListenerId());
        RemoteEventCollection.RemoteEvent event = events.getEvents()[0];
        assertEquals(Event.NODE_ADDED, event.getType());
        assertEquals("/observed", event.getPath());
        assertEquals(session.getUserID(), event.getUserID());

        manager.removeEventListener(7);
        root.addNode("unobserved", "nt:unstructured");
        root.save();
        // After removal, the save of /unobserved must not reach the client, and a one-second poll
        // returning null shows that.
        assertNull(manager.getNextEvent(1000));
    }

    @Test
    public void pollsThroughEachWorkspaceCall() throws Exception {
        session.getWorkspace().getObservationManager().addEventListener(8, Event.NODE_ADDED, "/", true, null, null, false);
        RemoteNode root = session.getRootNode();
        root.addNode("polled", "nt:unstructured");
        root.save();
        assertNotNull(session.getWorkspace().getObservationManager().getNextEvent(10000));
        session.getWorkspace().getObservationManager().removeEventListener(8);
    }
}
