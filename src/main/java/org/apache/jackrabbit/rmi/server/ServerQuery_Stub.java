/*
 * Client-side proxy for a remote query. Each method sends its call through the inherited RemoteRef
 * and casts the reply: execute to RemoteQueryResult, the three getters to String, and storeAsNode
 * to RemoteNode. The static initializer resolves the RemoteQuery interface and its five Method
 * objects once, when the class is initialized, so calls never look them up again. Exceptions are
 * sorted per method according to its throws clause, and undeclared checked exceptions are wrapped
 * in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteQuery;
import org.apache.jackrabbit.rmi.remote.RemoteQueryResult;

public final class ServerQuery_Stub
    extends RemoteStub
    implements RemoteQuery, Remote
{
    private static final long serialVersionUID = 2L;
    
    /**
     * Cached Class objects filled in by the initializer. stringClass is needed only to pick
     * storeAsNode by its single String parameter.
     */
    static Class remoteQueryClass;
    static Class stringClass;       
    static {
        try {
            Class cl;

            cl = remoteQueryClass != null 
                ? remoteQueryClass
                 : (remoteQueryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteQuery"));

            executeMethod = cl.getMethod("execute", new Class[0]);
            getLanguageMethod = cl.getMethod("getLanguage", new Class[0]);
            getStatementMethod = cl.getMethod("getStatement", new Class[0]);
            getStoredQueryPathMethod = cl.getMethod("getStoredQueryPath", new Class[0]);
            // getMethod matches by exact parameter types, so this finds storeAsNode(String). If
            // the interface changes that signature, this lookup throws NoSuchMethodException.
            storeAsNodeMethod = cl.getMethod("storeAsNode", new Class[] {
                    (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
                });
        }
        catch (NoSuchMethodException e) {
            // Turns a failed lookup into an Error, so the class can never initialize with a null
            // Method field.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Declared below the static block with no initializer, so the assignments made there survive.
     * An explicit "= null" here would reset them after the block runs.
     */
    private static Method executeMethod;
    private static Method getLanguageMethod;
    private static Method getStatementMethod;
    private static Method getStoredQueryPathMethod;
    private static Method storeAsNodeMethod;

    public ServerQuery_Stub(RemoteRef ref) { super(ref); }

    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError so it can be called
     * inside the initializer's expressions. That Error propagates unchanged out of class
     * initialization.
     */
    static Class classForName(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public RemoteQueryResult execute()
        throws RemoteException, RepositoryException
    {
        try {
            // No arguments, so the parameter array is null. The reply must be a RemoteQueryResult
            // or the cast throws ClassCastException, which the first catch rethrows.
            return (RemoteQueryResult) ref.invoke(this, executeMethod, null, -9001673361978477668L);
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

    /**
     * Declares only RemoteException, so a RepositoryException reaching this call would fall to the
     * final clause and come back wrapped in UnexpectedException.
     */
    public String getLanguage()
        throws RemoteException
    {
        try {
            return (String) ref.invoke(this, getLanguageMethod, null, 8455286131541466705L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getStatement()
        throws RemoteException
    {
        try {
            return (String) ref.invoke(this, getStatementMethod, null, 2733740948037307620L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getStoredQueryPath()
        throws RemoteException, RepositoryException
    {
        try {
            return (String) ref.invoke(this, getStoredQueryPathMethod, null, -2241474216344174241L);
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

    public RemoteNode storeAsNode(String absPath)
        throws RemoteException, RepositoryException
    {
        try {
            // absPath is sent as the single element of the argument array. A null absPath is still
            // placed in the array and sent as is.
            return (RemoteNode) ref.invoke(this, storeAsNodeMethod, new Object[] { absPath }, 4982156836677066002L);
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
