/*
 * Builds a small tree under /content through the remote node and property stubs, saves it, then
 * reads it back by a fresh path walk and checks each value type, the paths and the listings. It
 * then reorders children, edits and removes properties, adds a reference, drops an unsaved change
 * and deletes a node, saving on the root after each batch. Values go out as SerialValue objects.
 * Later steps depend on the earlier saves.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.Arrays;

import javax.jcr.PathNotFoundException;
import javax.jcr.PropertyType;
import javax.jcr.Value;

import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteProperty;
import org.apache.jackrabbit.rmi.value.SerialValue;
import org.junit.Test;

/**
 * Reading and writing nodes, properties and items, through ServerNode_Stub and
 * ServerProperty_Stub.
 */
public class ContentTest extends RemoteTestCase {

    @Test
    public void writesWalksAndEditsContent() throws Exception {
        RemoteNode root = session.getRootNode();
        assertTrue(root instanceof ServerNode_Stub);
        RemoteNode parent = root.addNode("content", "nt:unstructured");
        RemoteNode a = parent.addNode("a");
        RemoteNode b = parent.addNode("b");
        a.setProperty("string", new SerialValue(PropertyType.STRING, "text"));
        a.setProperty("long", new SerialValue(PropertyType.LONG, "42"));
        // The SerialValue is a STRING, but the third argument asks for the type DOUBLE; getDouble
        // later reads back 1.5.
        a.setProperty("double", new SerialValue(PropertyType.STRING, "1.5"), PropertyType.DOUBLE);
        a.setProperty("date", new SerialValue(PropertyType.DATE, "2026-12-12T10:00:00.000Z"));
        // Three bytes, so getLength is 3 later, and a read from position 1 into an 8-byte buffer
        // gets min(8, 3 - 1) = 2 bytes.
        a.setProperty("binary", new SerialValue(new byte[] {1, 2, 3}));
        a.setProperty("multi", new Value[] {
            new SerialValue(PropertyType.STRING, "x"), new SerialValue(PropertyType.STRING, "yz")});
        // Makes a referenceable, which the later getUUID call and the REFERENCE property on b rely
        // on.
        a.addMixin("mix:referenceable");
        assertTrue(a.isNew());
        root.save();
        assertFalse(a.isNew());

        RemoteNode walked = root.getNode("content/a");
        RemoteProperty number = walked.getProperty("long");
        assertTrue(number instanceof ServerProperty_Stub);
        assertEquals(PropertyType.LONG, number.getType());
        assertEquals(42L, number.getValue().getLong());
        assertEquals("/content/a/long", number.getPath());
        // The depth counts from the root: /content is 1, /content/a is 2 and the property is 3.
        assertEquals(3, number.getDepth());
        assertEquals("a", number.getParent().getName());
        assertEquals("/content", number.getAncestor(1).getPath());
        assertEquals(1.5, walked.getProperty("double").getValue().getDouble(), 0);
        // Compares epoch milliseconds, so the time zone of the returned Calendar does not matter.
        assertEquals(Instant.parse("2026-12-12T10:00:00Z").toEpochMilli(), walked.getProperty("date").getValue().getDate().getTimeInMillis());
        assertEquals(3, walked.getProperty("binary").getLength());
        assertEquals(2, walked.getProperty("binary").getValue().getBinary().read(new byte[8], 1));
        assertEquals("yz", walked.getProperty("multi").getValues()[1].getString());
        // The lengths are those of "x" and "yz", one per value in order.
        assertArrayEquals(new long[] {1, 2}, walked.getProperty("multi").getLengths());
        assertTrue(walked.isNodeType("mix:referenceable") && walked.hasProperties() && parent.hasNodes());

        assertEquals(Arrays.asList("a", "b"), names(parent.getNodes()));
        assertEquals(Arrays.asList("b"), names(parent.getNodes("b*")));
        assertEquals(Arrays.asList("multi"), names(a.getProperties("mul*")));
        assertTrue(names(a.getProperties()).containsAll(Arrays.asList("string", "long", "binary")));
        // Moves b ahead of a among the children; the order is read only after the save.
        parent.orderBefore("b", "a");
        root.save();
        assertEquals(Arrays.asList("b", "a"), names(parent.getNodes()));

        // The reference holds the UUID of a, so after the save a lists this property among its
        // references.
        b.setProperty("ref", new SerialValue(PropertyType.REFERENCE, a.getUUID()));
        a.getProperty("string").setValue(new SerialValue(PropertyType.STRING, "changed"));
        a.getProperty("multi").setValue(new Value[] {new SerialValue(PropertyType.STRING, "z")});
        a.getProperty("long").remove();
        assertTrue(a.isModified());
        root.save();
        assertEquals("changed", a.getProperty("string").getValue().getString());
        assertEquals(1, a.getProperty("multi").getValues().length);
        assertFalse(a.hasProperty("long"));
        assertEquals(Arrays.asList("ref"), names(a.getReferences()));
        // The index is 1 because a has no same-name sibling.
        assertEquals(1, a.getIndex());

        a.setProperty("string", new SerialValue(PropertyType.STRING, "dropped"));
        // Passing false discards the unsaved "dropped", so the saved "changed" reads back.
        a.refresh(false);
        assertEquals("changed", a.getProperty("string").getValue().getString());
        b.remove();
        root.save();
        assertFalse(parent.hasNode("b"));
    }

    @Test(expected = PathNotFoundException.class)
    public void missingNodeIsNotFound() throws Exception {
        session.getRootNode().getNode("no/such/node");
    }
}
