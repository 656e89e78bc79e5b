/*
 * Reads the JSON asset appflow-app-token.json, checks its package_name against the running app's
 * package, and passes its access_token to the callback. Every failure along the way is turned into
 * an AppFlowException: a missing asset, a read error, empty content, a package mismatch or
 * unparseable JSON. So the callback runs only when all checks pass. The work runs synchronously on
 * the calling thread, and the callback is invoked before loadToken returns.
 */
package com.selbelia;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class AppTokenLoader {
    public static void loadToken(Context context, @NonNull TokenCallback callback) {
        AssetManager assets = context.getAssets();

        InputStream inputStream = null;
        try {
            // open throws IOException when the asset is missing; the trace is printed and replaced
            // by an AppFlowException with a readable message.
            inputStream = assets.open("appflow-app-token.json");
        } catch (IOException e) {
            e.printStackTrace();
            throw new AppFlowException("appflow-app-token.json NOT FOUND in \"assets\" directory");
        }

        String line;
        StringBuilder builder = new StringBuilder();
        // Lines are joined with no separator and blank lines are dropped; JSON accepts this
        // because line breaks between tokens are only whitespace.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        while (true){
            try {
                line = reader.readLine();
            } catch (IOException e) {
                throw new AppFlowException("Read file content error");
            }
            if (!TextUtils.isEmpty(line)){
                builder.append(line);
            }
            // readLine returns null at end of stream; the empty check above already skips
            // appending it, so null only ends the loop.
            if (line == null){
                break;
            }
        }
        try {
            // Closing the reader also closes the asset stream beneath it; a close failure is
            // ignored because the content is already in the builder.
            reader.close();
        } catch (IOException ignored) {
        }
        String fileContent = builder.toString();
        if (TextUtils.isEmpty(fileContent)){
            throw new AppFlowException("File content is empty.");
        }

        try {
            JSONObject jsonObject = new JSONObject(fileContent);
            // optString yields an empty string for a missing key, and any package name contains
            // the empty string, so a file without package_name passes this check.
            String packageName = jsonObject.optString("package_name");
            // This is a containment test, not equality: the package "com.selbelia.debug" passes when
            // package_name is "com.selbelia".
            if (!context.getPackageName().contains(packageName)){
                // The empty message is only a way to reach the catch below, which replaces it with
                // the descriptive one; parse errors from the constructor above land there too.
                throw new AppFlowException("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new AppFlowException("There is an error in the package name detection,"+
                    " please check the package name in appflow-app-token.json and the package name in the project");
        }

        try {
            JSONObject jsonObject = new JSONObject(fileContent);
            // A missing access_token reaches the callback as an empty string, not null.
            String accessToken = jsonObject.optString("access_token");
            callback.onToken(accessToken);
        } catch (JSONException e){
            e.printStackTrace();
            throw new AppFlowException("File content format is wrong");
        }
    }
}
