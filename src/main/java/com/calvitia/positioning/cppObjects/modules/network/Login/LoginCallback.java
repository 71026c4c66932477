/*
 * Receives the result of one login attempt; LoginAsyncTask calls exactly one method per attempt.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

public interface LoginCallback {

    void loginSucceed(LoginResponseItem responseItem);

    void loginSucceedButNoAccess(LoginResponseItem responseItem);

    void loginFailedWrongEmailOrPassword();

    void networkIssueLoginFailed();

}
