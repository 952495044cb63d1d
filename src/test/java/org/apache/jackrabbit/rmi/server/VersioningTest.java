/*
 * Drives a versionable node through two check-ins, then reads its version history, labels a
 * version, restores by name, UUID and label, and finally removes the label and one version. Each
 * check-in freezes the saved state, so changes are saved before checkin, and the node is checked
 * out again before the next change. The history holds the root version plus one version per
 * check-in, which gives three versions before the removal and two after it. A node without
 * mix:versionable must refuse checkin.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.jcr.PropertyType;
import javax.jcr.UnsupportedRepositoryOperationException;

import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteVersion;
import org.apache.jackrabbit.rmi.remote.RemoteVersionHistory;
import org.apache.jackrabbit.rmi.value.SerialValue;
import org.junit.Test;

/**
 * Versioning through ServerNode_Stub, ServerVersion_Stub and ServerVersionHistory_Stub.
 */
public class VersioningTest extends RemoteTestCase {

    @Test
    public void checksInRestoresAndReadsHistory() throws Exception {
        RemoteNode root = session.getRootNode();
        RemoteNode node = root.addNode("versioned", "nt:unstructured");
        // The mixin is saved together with the node, so the node is versionable once it is
        // persisted.
        node.addMixin("mix:versionable");
        node.setProperty("text", new SerialValue(PropertyType.STRING, "first"));
        root.save();

        // checkin returns the new version and leaves the node checked in, so it cannot be changed
        // until checkout.
        RemoteVersion first = node.checkin();
        assertTrue(first instanceof ServerVersion_Stub);
        assertFalse(node.isCheckedOut());
        node.checkout();
        node.setProperty("text", new SerialValue(PropertyType.STRING, "second"));
        root.save();
        RemoteVersion second = node.checkin();
        // The base version is the latest check-in, here second.
        assertEquals(second.getName(), node.getBaseVersion().getName());

        RemoteVersionHistory history = node.getVersionHistory();
        assertTrue(history instanceof ServerVersionHistory_Stub);
        assertEquals(node.getUUID(), history.getVersionableUUID());
        assertEquals(3, elements(history.getAllVersions()).size());
        // first directly follows the root version and is followed by second, so each link is
        // checked through the first array element.
        assertEquals(history.getRootVersion().getName(), first.getPredecessors()[0].getName());
        assertEquals(second.getName(), first.getSuccessors()[0].getName());
        assertEquals(history.getPath(), second.getContainingHistory().getPath());
        // Both check-ins may fall in the same millisecond, hence not-before rather than strictly
        // after.
        assertFalse(second.getCreated().before(first.getCreated()));

        // false means an existing label is not moved from another version; here the label is new.
        history.addVersionLabel(first.getName(), "one", false);
        assertTrue(history.hasVersionLabel("one") && history.hasVersionLabel(first.getName(), "one"));
        assertArrayEquals(new String[] {"one"}, history.getVersionLabels(first.getName()));
        assertEquals(first.getName(), history.getVersionByLabel("one").getName());

        // removeExisting is true in each restore; each restore returns the property to the state
        // frozen in that version, so the text alternates first, second, first.
        node.restore(first.getName(), true);
        assertEquals("first", node.getProperty("text").getValue().getString());
        node.restoreByUUID(second.getUUID(), true);
        assertEquals("second", node.getProperty("text").getValue().getString());
        node.restoreByLabel("one", true);
        assertEquals("first", node.getProperty("text").getValue().getString());
        assertEquals(first.getName(), history.getVersion(first.getName()).getName());

        history.removeVersionLabel("one");
        assertEquals(0, history.getVersionLabels().length);
        // Removing second leaves the root version and first, two in all.
        history.removeVersion(second.getName());
        assertEquals(2, elements(history.getAllVersions()).size());
    }

    @Test(expected = UnsupportedRepositoryOperationException.class)
    public void checkinOfPlainNodeFails() throws Exception {
        RemoteNode root = session.getRootNode();
        root.addNode("plain", "nt:unstructured");
        root.save();
        root.getNode("plain").checkin();
    }
}
