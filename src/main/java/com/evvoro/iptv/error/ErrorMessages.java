/*
 * Maps a numeric response code to a user-facing message: 0 means no connection, 401, 404, 500 and
 * 503 each get their own text, and any other code, such as 403, gets the generic
 * server-unreachable message.
 */
package com.evvoro.iptv.error;

public class ErrorMessages {
    public static String getErrorMessage(int responseCode){
        switch (responseCode){
            case 0:
                return "No internet connection found. Please check if your mobile data/Wi-Fi is active";
            case 500 :
                return "Internal server error. Please try again after some time";
            case 404 :
                return "The content you are looking for is not available at this moment";
            case 401 :
                return "Invalid credentials, Please try again";
            case 503:
                return "Service Under Maintenance";
            default:
                return "Sorry. The server is not reachable at this moment";
        }
    }
}
