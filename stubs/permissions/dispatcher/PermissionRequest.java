// Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest (not served): the answer
// to a permission rationale, proceed or cancel.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
