/*
 * Acts as the client-side proxy for a node living in another JVM: every RemoteNode and RemoteItem
 * method packs its arguments into an Object array, hands them to the inherited RemoteRef together
 * with a reflective Method and a long operation hash, then casts or unboxes whatever comes back.
 * The Method objects are static state shared by all instances and are resolved once by the static
 * initializer, which has to succeed before any call can be made. Every method filters exceptions
 * the same way: unchecked exceptions and the declared remote and repository exceptions pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import org.apache.jackrabbit.rmi.remote.RemoteItem;
import org.apache.jackrabbit.rmi.remote.RemoteNode;

/**
 * Apart from the remote reference held by RemoteStub, an instance keeps no state of its own, so
 * two stubs built on equal references behave identically. Because the class implements all three
 * interfaces, a caller can hold it as a RemoteNode, a RemoteItem or a plain Remote, and each call
 * still leaves this JVM through the same reference.
 */
public final class ServerNode_Stub extends RemoteStub implements RemoteNode, RemoteItem, Remote {

   // remote methods, resolved in the static initializer
   private static java.lang.reflect.Method $method_addMixin_0;

   /**
    * The addNode overloads are told apart only by their parameter lists: this field takes a single
    * path, and the next takes a path plus a primary node type name. Each field has to be bound in
    * the static initializer to the getMethod call with the matching Class array, or calls would go
    * out as the other overload.
    */
   private static java.lang.reflect.Method $method_addNode_1;

   private static java.lang.reflect.Method $method_addNode_2;

   private static java.lang.reflect.Method $method_canAddMixin_3;

   private static java.lang.reflect.Method $method_cancelMerge_4;

   private static java.lang.reflect.Method $method_checkin_5;

   private static java.lang.reflect.Method $method_checkout_6;

   private static java.lang.reflect.Method $method_doneMerge_7;

   /**
    * This field is resolved against RemoteItem rather than RemoteNode. The same holds for the
    * fields for getDepth, getName, getParent, getPath, isModified, isNew, refresh, remove and
    * save; the rest are looked up on RemoteNode.
    */
   private static java.lang.reflect.Method $method_getAncestor_8;

   private static java.lang.reflect.Method $method_getBaseVersion_9;

   private static java.lang.reflect.Method $method_getCorrespondingNodePath_10;

   private static java.lang.reflect.Method $method_getDefinition_11;

   private static java.lang.reflect.Method $method_getDepth_12;

   private static java.lang.reflect.Method $method_getIndex_13;

   private static java.lang.reflect.Method $method_getLock_14;

   private static java.lang.reflect.Method $method_getMixinNodeTypes_15;

   private static java.lang.reflect.Method $method_getName_16;

   private static java.lang.reflect.Method $method_getNode_17;

   /**
    * The getNodes overloads differ in arity: this field has no parameters, and the next takes a
    * name pattern string.
    */
   private static java.lang.reflect.Method $method_getNodes_18;

   private static java.lang.reflect.Method $method_getNodes_19;

   private static java.lang.reflect.Method $method_getParent_20;

   private static java.lang.reflect.Method $method_getPath_21;

   private static java.lang.reflect.Method $method_getPrimaryItem_22;

   private static java.lang.reflect.Method $method_getPrimaryNodeType_23;

   /**
    * The getProperties pair mirrors getNodes: this field has no parameters, and the next takes a
    * name pattern string.
    */
   private static java.lang.reflect.Method $method_getProperties_24;

   private static java.lang.reflect.Method $method_getProperties_25;

   private static java.lang.reflect.Method $method_getProperty_26;

   private static java.lang.reflect.Method $method_getReferences_27;

   private static java.lang.reflect.Method $method_getUUID_28;

   private static java.lang.reflect.Method $method_getVersionHistory_29;

   private static java.lang.reflect.Method $method_hasNode_30;

   private static java.lang.reflect.Method $method_hasNodes_31;

   private static java.lang.reflect.Method $method_hasProperties_32;

   private static java.lang.reflect.Method $method_hasProperty_33;

   private static java.lang.reflect.Method $method_holdsLock_34;

   private static java.lang.reflect.Method $method_isCheckedOut_35;

   private static java.lang.reflect.Method $method_isLocked_36;

   private static java.lang.reflect.Method $method_isModified_37;

   private static java.lang.reflect.Method $method_isNew_38;

   private static java.lang.reflect.Method $method_isNodeType_39;

   private static java.lang.reflect.Method $method_lock_40;

   private static java.lang.reflect.Method $method_merge_41;

   private static java.lang.reflect.Method $method_orderBefore_42;

   private static java.lang.reflect.Method $method_refresh_43;

   private static java.lang.reflect.Method $method_remove_44;

   private static java.lang.reflect.Method $method_removeMixin_45;

   /**
    * The restore overloads differ in arity: this field takes a version name, a relative path and a
    * boolean, while the next takes a version name and a boolean only.
    */
   private static java.lang.reflect.Method $method_restore_46;

   private static java.lang.reflect.Method $method_restore_47;

   private static java.lang.reflect.Method $method_restoreByLabel_48;

   private static java.lang.reflect.Method $method_restoreByUUID_49;

   private static java.lang.reflect.Method $method_save_50;

   /**
    * These are four setProperty overloads, picked by whether the value is a single Value or a
    * Value array and by whether an int type follows. Their Class arrays in the static initializer
    * are the only thing that keeps them apart.
    */
   private static java.lang.reflect.Method $method_setProperty_51;

   private static java.lang.reflect.Method $method_setProperty_52;

   private static java.lang.reflect.Method $method_setProperty_53;

   private static java.lang.reflect.Method $method_setProperty_54;

   private static java.lang.reflect.Method $method_unlock_55;

   /**
    * This is the last of the reflective handles. None of them is assigned anywhere except the
    * static initializer, so they hold the same Method objects for the life of the class.
    */
   private static java.lang.reflect.Method $method_update_56;

   /* (non-Javadoc)
    * @see java.rmi.server.RemoteStub#RemoteStub(java.rmi.server.RemoteRef)
    */
   public ServerNode_Stub(RemoteRef ref) {
      // RemoteStub keeps the reference in the protected field ref, inherited from RemoteObject,
      // and every method below reads it there. Nothing else is initialised per instance.
      super(ref);
   }

   /**
    * Void remote calls throw away the value returned by invoke. The single String argument travels
    * as a one-element Object array, whose order and length must match the parameter types of the
    * Method passed alongside it.
    */
   public void addMixin(java.lang.String mixinName) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         // The final long is the operation hash that RemoteRef.invoke receives with the Method;
         // under the RMI stub protocol it identifies this exact signature to the server, so it
         // must stay paired with this field and its parameter list.
         ref.invoke(this, $method_addMixin_0, new java.lang.Object[]{mixinName}, 2028801885694553889L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to RemoteNode, giving the caller another remote object for the new child.
    * If a reply of another type came back, the cast would throw ClassCastException, which the
    * first catch rethrows unchanged.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteNode addNode(java.lang.String relPath) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteNode) ref.invoke(this, $method_addNode_1, new java.lang.Object[]{relPath}, -2415975031750677373L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * Both strings are placed in declaration order, path first and type name second, because the
    * array is marshalled position by position against the Method's parameter types.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteNode addNode(java.lang.String relPath, java.lang.String primaryNodeTypeName) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteNode) ref.invoke(this, $method_addNode_2, new java.lang.Object[]{relPath, primaryNodeTypeName}, 1712736846322124509L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * A primitive boolean result travels boxed; it is cast to Boolean and unboxed with
    * booleanValue, so a reply of Boolean.FALSE becomes false.
    */
   public boolean canAddMixin(java.lang.String mixinName) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_canAddMixin_3, new java.lang.Object[]{mixinName}, -6777011729026970L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This has the same shape as addMixin: one String argument and no result. The version name is
    * sent exactly as given.
    */
   public void cancelMerge(java.lang.String versionName) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_cancelMerge_4, new java.lang.Object[]{versionName}, 4478311965209845914L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * With no parameters, null is passed as the argument array, since there is nothing to marshal
    * for an empty parameter list. The reply is cast to RemoteVersion.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteVersion checkin() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteVersion) ref.invoke(this, $method_checkin_5, null, 176136186767644477L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is a no-argument void call, so it sends null as the argument array and discards whatever
    * invoke returns.
    */
   public void checkout() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_checkout_6, null, 6153307880765361497L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * RemoteStub is Serializable, and stub instances are serialized when handed to clients. A fixed
    * value keeps that serialized form compatible across both ends for as long as the value is not
    * changed.
    */
   private static final long serialVersionUID = 2;

   /**
    * This follows the same pattern as cancelMerge: one String argument in a one-element array,
    * with the result ignored.
    */
   public void doneMerge(java.lang.String versionName) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_doneMerge_7, new java.lang.Object[]{versionName}, 3021584674550984509L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The int depth is boxed with Integer.valueOf because invoke takes an Object array; a depth of
    * 2 travels as Integer 2 and is matched against int.class in the Method. The reply is typed as
    * the general RemoteItem.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteItem getAncestor(int depth) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteItem) ref.invoke(this, $method_getAncestor_8, new java.lang.Object[]{Integer.valueOf(depth)}, -7224121949116627282L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * No arguments are sent, and the reply is cast to RemoteVersion in the same way as checkin.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteVersion getBaseVersion() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteVersion) ref.invoke(this, $method_getBaseVersion_9, null, 2668572090764814425L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * A String reply is cast directly with no unboxing, so a null reply reaches the caller as null
    * rather than failing.
    */
   public java.lang.String getCorrespondingNodePath(java.lang.String workspaceName) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (java.lang.String) ref.invoke(this, $method_getCorrespondingNodePath_10, new java.lang.Object[]{workspaceName}, 3330369735131508333L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to RemoteNodeDefinition; no arguments are sent.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteNodeDefinition getDefinition() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteNodeDefinition) ref.invoke(this, $method_getDefinition_11, null, -5116225751692322577L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The Integer reply is unboxed with intValue. The Method used is the one resolved from
    * RemoteItem.
    */
   public int getDepth() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Integer) ref.invoke(this, $method_getDepth_12, null, -9096299333418422741L)).intValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This has the same boxing path as getDepth, but the Method is resolved from RemoteNode.
    */
   public int getIndex() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Integer) ref.invoke(this, $method_getIndex_13, null, 5850342547649941725L)).intValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to RemoteLock; no arguments are sent.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteLock getLock() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteLock) ref.invoke(this, $method_getLock_14, null, 436172426776970064L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to an array of RemoteNodeType, so it has to come back as that array type.
    * An array of a different runtime type would fail the cast and surface through the
    * RuntimeException catch.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteNodeType[] getMixinNodeTypes() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteNodeType[]) ref.invoke(this, $method_getMixinNodeTypes_15, null, 4740501471230915021L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The String reply is cast directly. This Method comes from RemoteItem.
    */
   public java.lang.String getName() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (java.lang.String) ref.invoke(this, $method_getName_16, null, 6317137956467216454L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The single relative path goes in a one-element array, and the reply is cast to RemoteNode.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteNode getNode(java.lang.String relPath) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteNode) ref.invoke(this, $method_getNode_17, new java.lang.Object[]{relPath}, -9128279842629652971L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * Calling with no arguments sends null as the argument array and casts the reply to
    * RemoteIterator.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteIterator getNodes() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteIterator) ref.invoke(this, $method_getNodes_18, null, -4845002785972180896L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The pattern string is sent unchanged, and the overload is selected purely by the Method field
    * used.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteIterator getNodes(java.lang.String namePattern) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteIterator) ref.invoke(this, $method_getNodes_19, new java.lang.Object[]{namePattern}, -1869310266820360870L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to RemoteNode even though the Method is resolved from RemoteItem; the cast
    * matches this method's own return type.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteNode getParent() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteNode) ref.invoke(this, $method_getParent_20, null, -3354259876721130252L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The String reply is cast directly, and the Method comes from RemoteItem.
    */
   public java.lang.String getPath() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (java.lang.String) ref.invoke(this, $method_getPath_21, null, -5251162632552855607L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to RemoteItem rather than RemoteNode, matching the declared return type.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteItem getPrimaryItem() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteItem) ref.invoke(this, $method_getPrimaryItem_22, null, 96571364651518910L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * A single RemoteNodeType is returned, unlike the array returned by getMixinNodeTypes.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteNodeType getPrimaryNodeType() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteNodeType) ref.invoke(this, $method_getPrimaryNodeType_23, null, 4004348262160819944L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is a no-argument call whose reply is cast to RemoteIterator.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteIterator getProperties() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteIterator) ref.invoke(this, $method_getProperties_24, null, -3970271575564431250L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The pattern string is sent as the only array element.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteIterator getProperties(java.lang.String namePattern) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteIterator) ref.invoke(this, $method_getProperties_25, new java.lang.Object[]{namePattern}, 8963926164865427764L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The relative path is sent, and the reply is cast to RemoteProperty.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteProperty getProperty(java.lang.String relPath) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteProperty) ref.invoke(this, $method_getProperty_26, new java.lang.Object[]{relPath}, 3065032504948458802L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * No arguments are sent, and the reply is a RemoteIterator.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteIterator getReferences() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteIterator) ref.invoke(this, $method_getReferences_27, null, -7796049083908694156L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The String reply is cast directly.
    */
   public java.lang.String getUUID() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (java.lang.String) ref.invoke(this, $method_getUUID_28, null, 6695038353309655037L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to RemoteVersionHistory.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteVersionHistory getVersionHistory() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteVersionHistory) ref.invoke(this, $method_getVersionHistory_29, null, -2522678869538603340L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The path goes out as one element, and the Boolean reply is unboxed with booleanValue.
    */
   public boolean hasNode(java.lang.String relPath) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_hasNode_30, new java.lang.Object[]{relPath}, -4286277656987310462L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is a no-argument boolean query; null is sent as the argument array and the Boolean reply
    * is unboxed.
    */
   public boolean hasNodes() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_hasNodes_31, null, 7752696085913346627L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This has the same shape as hasNodes.
    */
   public boolean hasProperties() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_hasProperties_32, null, 8201010598411817812L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This has the same shape as hasNode, with a path argument and an unboxed Boolean reply.
    */
   public boolean hasProperty(java.lang.String relPath) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_hasProperty_33, new java.lang.Object[]{relPath}, -2944285738811165250L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * A boolean reply is unboxed from Boolean, and nothing is sent.
    */
   public boolean holdsLock() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_holdsLock_34, null, -1484849842478658376L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is a boolean query with no arguments.
    */
   public boolean isCheckedOut() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_isCheckedOut_35, null, -5440802933091083448L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is a boolean query with no arguments.
    */
   public boolean isLocked() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_isLocked_36, null, -2216507720426532093L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * Only RemoteException is declared here, so there is no RepositoryException catch. A
    * RepositoryException coming back from the server would fall to the final catch and reach the
    * caller wrapped in UnexpectedException. The Method comes from RemoteItem.
    */
   public boolean isModified() throws java.rmi.RemoteException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_isModified_37, null, 5708482053152154285L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This has the same exception handling as isModified: only RemoteException is declared, so any
    * other checked exception is wrapped. The Method comes from RemoteItem.
    */
   public boolean isNew() throws java.rmi.RemoteException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_isNew_38, null, 6442781755907520873L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The type name is sent, and the Boolean reply is unboxed.
    */
   public boolean isNodeType(java.lang.String nodeTypeName) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return ((java.lang.Boolean) ref.invoke(this, $method_isNodeType_39, new java.lang.Object[]{nodeTypeName}, -115352246246955683L)).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * Each boolean is boxed with the shared Boolean constants, keeping the isDeep, isSessionScoped
    * order of the Method's two boolean parameters. For example, lock(true, false) sends TRUE then
    * FALSE.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteLock lock(boolean isDeep, boolean isSessionScoped) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteLock) ref.invoke(this, $method_lock_40, new java.lang.Object[]{isDeep ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, isSessionScoped ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 98108442448746822L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The workspace name and the boxed bestEffort flag are sent in that order, and the reply is
    * cast to RemoteIterator.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteIterator merge(java.lang.String srcWorkspace, boolean bestEffort) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteIterator) ref.invoke(this, $method_merge_41, new java.lang.Object[]{srcWorkspace, bestEffort ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 1086723620175377302L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The two paths are positional, source first and destination second; swapping them in the array
    * would swap them on the server.
    */
   public void orderBefore(java.lang.String srcChildRelPath, java.lang.String destChildRelPath) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_orderBefore_42, new java.lang.Object[]{srcChildRelPath, destChildRelPath}, -2666959284909878604L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The flag is boxed through the Boolean constants, and the Method comes from RemoteItem.
    */
   public void refresh(boolean keepChanges) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_refresh_43, new java.lang.Object[]{keepChanges ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 6145905710067060550L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is a no-argument void call whose Method is resolved from RemoteItem.
    */
   public void remove() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_remove_44, null, -5013858639939630501L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This mirrors addMixin: the mixin name goes out in a one-element array, and the result is
    * ignored.
    */
   public void removeMixin(java.lang.String mixinName) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_removeMixin_45, new java.lang.Object[]{mixinName}, -8377921674337434458L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * Three arguments are sent in order: version name, relative path and the boxed removeExisting
    * flag, matching restore_46's three-element Class array.
    */
   public void restore(java.lang.String versionName, java.lang.String relPath, boolean removeExisting)
         throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_restore_46, new java.lang.Object[]{versionName, relPath, removeExisting ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -5471065979032220111L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is the two-argument restore, bound to restore_47, with only the version name and the
    * boxed flag.
    */
   public void restore(java.lang.String versionName, boolean removeExisting) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_restore_47, new java.lang.Object[]{versionName, removeExisting ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 8190176312893902637L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The label and the boxed flag are sent in that order, and the result is ignored.
    */
   public void restoreByLabel(java.lang.String versionLabel, boolean removeExisting) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_restoreByLabel_48, new java.lang.Object[]{versionLabel, removeExisting ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 2149831477040403959L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The identifier string and the boxed flag are sent in that order, and the result is ignored.
    */
   public void restoreByUUID(java.lang.String uuid, boolean removeExisting) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_restoreByUUID_49, new java.lang.Object[]{uuid, removeExisting ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -631582836965690038L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is a no-argument void call, resolved from RemoteItem.
    */
   public void save() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_save_50, null, -4949911113651036540L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The Value instance is marshalled as a call argument, so under RMI its runtime class must be
    * serializable or remote. If it is not, marshalling fails and the failure is reported as a
    * RemoteException.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteProperty setProperty(java.lang.String name, javax.jcr.Value value) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteProperty) ref.invoke(this, $method_setProperty_51, new java.lang.Object[]{name, value}, 7621568129817755813L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The int type is boxed with Integer.valueOf and placed third, matching int.class in
    * setProperty_52's parameter list.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteProperty setProperty(java.lang.String name, javax.jcr.Value value, int type) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteProperty) ref.invoke(this, $method_setProperty_52, new java.lang.Object[]{name, value, Integer.valueOf(type)}, 153464091516937649L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The whole Value array is marshalled as a single element of the argument array, with the name
    * placed before it.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteProperty setProperty(java.lang.String name, javax.jcr.Value[] values) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteProperty) ref.invoke(this, $method_setProperty_53, new java.lang.Object[]{name, values}, 3624874713407530219L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * Name, values array and the boxed type are sent in that order.
    */
   public org.apache.jackrabbit.rmi.remote.RemoteProperty setProperty(java.lang.String name, javax.jcr.Value[] values, int type) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         return (org.apache.jackrabbit.rmi.remote.RemoteProperty) ref.invoke(this, $method_setProperty_54, new java.lang.Object[]{name, values, Integer.valueOf(type)}, 1606807666060486389L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * This is a no-argument void call.
    */
   public void unlock() throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_unlock_55, null, -1729999539893543100L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   /**
    * The source workspace name is sent as the only argument, and the result is ignored.
    */
   public void update(java.lang.String srcWorkspace) throws java.rmi.RemoteException, javax.jcr.RepositoryException {
      try {
         ref.invoke(this, $method_update_56, new java.lang.Object[]{srcWorkspace}, 7156317230987547829L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (java.rmi.RemoteException e) {
         throw e;
      }
      catch (javax.jcr.RepositoryException e) {
         throw e;
      }
      catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException(
         "undeclared checked exception", e);
      }
   }

   static {
      // The static initializer runs once when the class is initialised, before any constructor or
      // method can use the fields. Each lookup names an interface method and its exact parameter
      // types.
      try {
         // Class.getMethod matches only public methods whose name and parameter types match
         // exactly, so this Class array must mirror the interface declaration.
         $method_addMixin_0 = RemoteNode.class.getMethod("addMixin", new java.lang.Class[]{java.lang.String.class});

         $method_addNode_1 = RemoteNode.class.getMethod("addNode", new java.lang.Class[]{java.lang.String.class});

         $method_addNode_2 = RemoteNode.class.getMethod("addNode", new java.lang.Class[]{java.lang.String.class, java.lang.String.class});

         $method_canAddMixin_3 = RemoteNode.class.getMethod("canAddMixin", new java.lang.Class[]{java.lang.String.class});

         $method_cancelMerge_4 = RemoteNode.class.getMethod("cancelMerge", new java.lang.Class[]{java.lang.String.class});

         // An empty Class array selects the no-parameter checkin. The stub method for it then
         // passes null as its argument array.
         $method_checkin_5 = RemoteNode.class.getMethod("checkin", new java.lang.Class[]{});

         $method_checkout_6 = RemoteNode.class.getMethod("checkout", new java.lang.Class[]{});

         $method_doneMerge_7 = RemoteNode.class.getMethod("doneMerge", new java.lang.Class[]{java.lang.String.class});

         // This lookup uses RemoteItem, so the resulting Method is the one declared on that
         // interface.
         $method_getAncestor_8 = RemoteItem.class.getMethod("getAncestor", new java.lang.Class[]{int.class});

         $method_getBaseVersion_9 = RemoteNode.class.getMethod("getBaseVersion", new java.lang.Class[]{});

         $method_getCorrespondingNodePath_10 = RemoteNode.class.getMethod("getCorrespondingNodePath", new java.lang.Class[]{java.lang.String.class});

         $method_getDefinition_11 = RemoteNode.class.getMethod("getDefinition", new java.lang.Class[]{});

         $method_getDepth_12 = RemoteItem.class.getMethod("getDepth", new java.lang.Class[]{});

         $method_getIndex_13 = RemoteNode.class.getMethod("getIndex", new java.lang.Class[]{});

         $method_getLock_14 = RemoteNode.class.getMethod("getLock", new java.lang.Class[]{});

         $method_getMixinNodeTypes_15 = RemoteNode.class.getMethod("getMixinNodeTypes", new java.lang.Class[]{});

         $method_getName_16 = RemoteItem.class.getMethod("getName", new java.lang.Class[]{});

         $method_getNode_17 = RemoteNode.class.getMethod("getNode", new java.lang.Class[]{java.lang.String.class});

         $method_getNodes_18 = RemoteNode.class.getMethod("getNodes", new java.lang.Class[]{});

         $method_getNodes_19 = RemoteNode.class.getMethod("getNodes", new java.lang.Class[]{java.lang.String.class});

         $method_getParent_20 = RemoteItem.class.getMethod("getParent", new java.lang.Class[]{});

         $method_getPath_21 = RemoteItem.class.getMethod("getPath", new java.lang.Class[]{});

         $method_getPrimaryItem_22 = RemoteNode.class.getMethod("getPrimaryItem", new java.lang.Class[]{});

         $method_getPrimaryNodeType_23 = RemoteNode.class.getMethod("getPrimaryNodeType", new java.lang.Class[]{});

         $method_getProperties_24 = RemoteNode.class.getMethod("getProperties", new java.lang.Class[]{});

         $method_getProperties_25 = RemoteNode.class.getMethod("getProperties", new java.lang.Class[]{java.lang.String.class});

         $method_getProperty_26 = RemoteNode.class.getMethod("getProperty", new java.lang.Class[]{java.lang.String.class});

         $method_getReferences_27 = RemoteNode.class.getMethod("getReferences", new java.lang.Class[]{});

         $method_getUUID_28 = RemoteNode.class.getMethod("getUUID", new java.lang.Class[]{});

         $method_getVersionHistory_29 = RemoteNode.class.getMethod("getVersionHistory", new java.lang.Class[]{});

         $method_hasNode_30 = RemoteNode.class.getMethod("hasNode", new java.lang.Class[]{java.lang.String.class});

         $method_hasNodes_31 = RemoteNode.class.getMethod("hasNodes", new java.lang.Class[]{});

         $method_hasProperties_32 = RemoteNode.class.getMethod("hasProperties", new java.lang.Class[]{});

         $method_hasProperty_33 = RemoteNode.class.getMethod("hasProperty", new java.lang.Class[]{java.lang.String.class});

         $method_holdsLock_34 = RemoteNode.class.getMethod("holdsLock", new java.lang.Class[]{});

         $method_isCheckedOut_35 = RemoteNode.class.getMethod("isCheckedOut", new java.lang.Class[]{});

         $method_isLocked_36 = RemoteNode.class.getMethod("isLocked", new java.lang.Class[]{});

         $method_isModified_37 = RemoteItem.class.getMethod("isModified", new java.lang.Class[]{});

         $method_isNew_38 = RemoteItem.class.getMethod("isNew", new java.lang.Class[]{});

         $method_isNodeType_39 = RemoteNode.class.getMethod("isNodeType", new java.lang.Class[]{java.lang.String.class});

         // Primitive boolean.class is used here, not Boolean.class, because getMethod would not
         // match a primitive parameter against a wrapper type.
         $method_lock_40 = RemoteNode.class.getMethod("lock", new java.lang.Class[]{boolean.class, boolean.class});

         $method_merge_41 = RemoteNode.class.getMethod("merge", new java.lang.Class[]{java.lang.String.class, boolean.class});

         $method_orderBefore_42 = RemoteNode.class.getMethod("orderBefore", new java.lang.Class[]{java.lang.String.class, java.lang.String.class});

         $method_refresh_43 = RemoteItem.class.getMethod("refresh", new java.lang.Class[]{boolean.class});

         $method_remove_44 = RemoteItem.class.getMethod("remove", new java.lang.Class[]{});

         $method_removeMixin_45 = RemoteNode.class.getMethod("removeMixin", new java.lang.Class[]{java.lang.String.class});

         $method_restore_46 = RemoteNode.class.getMethod("restore", new java.lang.Class[]{java.lang.String.class, java.lang.String.class, boolean.class});

         $method_restore_47 = RemoteNode.class.getMethod("restore", new java.lang.Class[]{java.lang.String.class, boolean.class});

         $method_restoreByLabel_48 = RemoteNode.class.getMethod("restoreByLabel", new java.lang.Class[]{java.lang.String.class, boolean.class});

         $method_restoreByUUID_49 = RemoteNode.class.getMethod("restoreByUUID", new java.lang.Class[]{java.lang.String.class, boolean.class});

         $method_save_50 = RemoteItem.class.getMethod("save", new java.lang.Class[]{});

         // Value.class here versus Value[].class two lines below is what keeps the single-value
         // and multi-value setProperty overloads apart.
         $method_setProperty_51 = RemoteNode.class.getMethod("setProperty", new java.lang.Class[]{java.lang.String.class, javax.jcr.Value.class});

         $method_setProperty_52 = RemoteNode.class.getMethod("setProperty", new java.lang.Class[]{java.lang.String.class, javax.jcr.Value.class, int.class});

         $method_setProperty_53 = RemoteNode.class.getMethod("setProperty", new java.lang.Class[]{java.lang.String.class, javax.jcr.Value[].class});

         $method_setProperty_54 = RemoteNode.class.getMethod("setProperty", new java.lang.Class[]{java.lang.String.class, javax.jcr.Value[].class, int.class});

         $method_unlock_55 = RemoteNode.class.getMethod("unlock", new java.lang.Class[]{});

         $method_update_56 = RemoteNode.class.getMethod("update", new java.lang.Class[]{java.lang.String.class});
      }
      catch (java.lang.NoSuchMethodException e) {
         throw new java.lang.NoSuchMethodError(
         "stub class initialization failed");
      }
   }
}
