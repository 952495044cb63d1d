/*
 * Client-side proxy for a remote query result. Each of its three methods forwards a no-argument
 * call through the RemoteRef held by RemoteStub and casts the reply to the interface's return
 * type. The static initializer loads the RemoteQueryResult interface and looks up the three Method
 * objects when the class is initialized, so later calls reuse them. Callers see only runtime
 * exceptions, RemoteException or RepositoryException; any other checked exception is wrapped in
 * UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteIterator;
import org.apache.jackrabbit.rmi.remote.RemoteQueryResult;

public final class ServerQueryResult_Stub
    extends RemoteStub
    implements RemoteQueryResult, Remote
{
    private static final long serialVersionUID = 2L;
    
    /**
     * Caches the loaded interface class. It is still null when the initializer first reads it, so
     * the first branch of the ternary is never taken there.
     */
    static Class remoteQueryResultClass;       
    static {
        try {
            Class cl;

            cl = remoteQueryResultClass != null 
                ? remoteQueryResultClass 
                : (remoteQueryResultClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteQueryResult"));

            getColumnNamesMethod = cl.getMethod("getColumnNames", new Class[0]);
            getRowsMethod = cl.getMethod("getRows", new Class[0]);
            getNodesMethod = cl.getMethod("getNodes", new Class[0]);
        }
        catch (NoSuchMethodException e) {
            // A missing interface method becomes an Error, so class initialization fails outright
            // instead of leaving Method fields null for later calls.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * These fields are declared after the static block without initializers. Adding "= null" here
     * would run after the block and wipe the values it assigned.
     */
    private static Method getColumnNamesMethod;
    private static Method getRowsMethod;
    private static Method getNodesMethod;

    public ServerQueryResult_Stub(RemoteRef ref) { super(ref); }

    static Class classForName(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public String[] getColumnNames()
        throws RemoteException, RepositoryException
    {
        try {
            // A no-argument call passes a null parameter array. A reply of another type fails the
            // String[] cast, and the ClassCastException leaves through the RuntimeException
            // clause.
            return (String[]) ref.invoke(this, getColumnNamesMethod, null, -4355536910957858680L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (Exception e) {
            // ref.invoke declares Exception, so any checked type outside this method's throws
            // clause is wrapped, and UnexpectedException is itself a RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteIterator getNodes()
        throws RemoteException, RepositoryException
    {
        try {
            return (RemoteIterator) ref.invoke(this, getNodesMethod, null, -4845002785972180896L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteIterator getRows()
        throws RemoteException, RepositoryException
    {
        try {
            return (RemoteIterator) ref.invoke(this, getRowsMethod, null, -1334557252177344363L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
