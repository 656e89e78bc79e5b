/*
 * Holds static state shared by the in-app purchase backend: the gRPC channel, the API key and a
 * tag obtained through a handshake. initialize must run first, because it sets apiKey and channel,
 * which fetchInitInfo reads. fetchInitInfo runs on ThreadManager's pool and sends the OS, device,
 * timezone, language and user and device IDs. It stores the returned tag and hands it to the
 * callback. On error the callback gets the tag already held, which is null if no handshake has
 * succeeded yet.
 */
package com.selbelia;

import android.os.Build;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.stub.StreamObserver;

import iap.IAPServiceGrpc;
import iap.IapIap;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 握手
 */
public class IapSession {

	public static String tag;
	public static ManagedChannel channel;
	public static String apiKey;

	public interface TagCallback {
		void onTagReceived(String tag);
	}

	public static String getTag() {
		return tag;
	}

	/**
	 * Returns the same field as getTag.
	 */
	public static String getCurrentTag() {
		return tag;
	}

	/**
	 * Returns the value just stored.
	 */
	public static String setTag(String tag) {
		IapSession.tag = tag;
		return IapSession.tag;
	}

	/**
	 * 保存 apiKey，按配置创建 channel 并发起握手
	 */
	public static void initialize(final AppflowConfig config, final String apiKeyParam,
		final TagCallback callback) {
		apiKey = apiKeyParam;

		// Builds a plaintext channel, without TLS, to the host and port in the config.
		channel = ManagedChannelBuilder.forAddress(config.getHost(), config.getPort()).usePlaintext().build();

		fetchInitInfo(callback);
	}

	/**
	 * 握手异步获取 Tag 的方法
	 *
	 * @param callback 回调接口，用于在获取到 tag 时执行操作
	 */
	public static void fetchInitInfo(final TagCallback callback) {
		ThreadManager.executeOnPool(() -> {
			IapManager manager = IapManager.INSTANCE;
			String appUserID = manager.getAppUserId();

			// 构建请求参数
			IapIap.GetInitInfoRequest.Builder requestBuilder = IapIap.GetInitInfoRequest.newBuilder();
			requestBuilder.setOs("android")
				.setDeviceModel(Build.MODEL)
				.setDeviceBrand(Build.BRAND)
				.setTimezone(TimeZone.getDefault().getID())
				.setTzAbv(ClockUtils.getTimezoneAbbreviation())
				.setLanguage(Locale.getDefault().getLanguage())
				.setUserId(appUserID)
				.setDeviceId(manager.getDeviceId());

			// 创建带超时和认证的 stub
			IAPServiceGrpc.IAPServiceStub authStub = IAPServiceGrpc.newStub(channel)
				.withDeadlineAfter(NetworkConstants.DEADLINE_SECONDS, TimeUnit.SECONDS)
				.withCallCredentials(new AuthCallCredentials(apiKey));

			// 使用异步方式处理响应
			authStub.init(requestBuilder.build(), new StreamObserver<IapIap.GetInitInfoResponse>() {
				@Override
				public void onNext(IapIap.GetInitInfoResponse response) {
					// The tag is stored before the callback runs, so getTag inside the callback
					// already returns the new value.
					setTag(response.getTag());

					// 回调新的 tag
					if (callback != null) {
						callback.onTagReceived(getTag());
					}
				}

				@Override
				public void onError(Throwable t) {
					// 失败时回调当前 tag
					if (callback != null) {
						// The tag is left unchanged on error.
						callback.onTagReceived(getTag());
					}
				}

				@Override
				public void onCompleted() {
				}
			});
		});
	}

}
