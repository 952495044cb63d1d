/*
 * Locks a node that has mix:lockable and checks the lock through both the lock and the node, then
 * unlocks it. A node without the mixin must refuse a lock.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.jcr.lock.LockException;

import org.apache.jackrabbit.rmi.remote.RemoteLock;
import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.junit.Test;

/**
 * Locking through ServerNode_Stub and ServerLock.
 */
public class LockingTest extends RemoteTestCase {

    @Test
    public void locksReadsAndUnlocks() throws Exception {
        RemoteNode root = session.getRootNode();
        RemoteNode node = root.addNode("lockable", "nt:unstructured");
        node.addMixin("mix:lockable");
        // The mixin is saved before the lock call.
        root.save();

        // The assertions below show the arguments as deep true and session-scoped false.
        RemoteLock lock = node.lock(true, false);
        assertTrue(node.isLocked() && node.holdsLock());
        assertTrue(lock.isDeep() && !lock.isSessionScoped() && lock.isLive());
        assertNotNull(lock.getLockToken());
        lock.refresh();
        assertEquals(lock.getLockOwner(), node.getLock().getLockOwner());

        node.unlock();
        assertFalse(node.isLocked());
        // The lock object fetched before unlock reports that it is no longer live.
        assertFalse(lock.isLive());
    }

    @Test(expected = LockException.class)
    public void lockOfPlainNodeFails() throws Exception {
        RemoteNode root = session.getRootNode();
        root.addNode("unlockable", "nt:unstructured");
        root.save();
        // This node has no mix:lockable, so the lock call throws LockException.
        root.getNode("unlockable").lock(false, true);
    }
}
