/*
 * Provides client and server bindings for one unary remote call, UploadDeviceToken, which sends an
 * UploadDeviceTokenRequest and gets back an UploadDeviceTokenResponse. The method descriptor and
 * the service descriptor are each built lazily, only once, and shared by every stub and by the
 * server binding. A client chooses a stub style (async with a StreamObserver, blocking, or
 * ListenableFuture), and each opens a call on its channel using that shared descriptor. On the
 * server, a subclass of ServiceImplBase overrides uploadDeviceToken, and bindService routes
 * incoming calls through MethodHandlers by method id to that override.
 */
package appflow.push_notification;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.ServerServiceDefinition;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * gRPC bindings for the appflow.push_notification.PushNotificationService service.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class PushNotificationServiceGrpc {

  /**
   * Joined with the method name, here and in the annotation below, to form the full path
   * "appflow.push_notification.PushNotificationService/UploadDeviceToken".
   */
  public static final String SERVICE_NAME = "appflow.push_notification.PushNotificationService";

  /**
   * Cache for the descriptor; volatile so a thread that reads a non-null reference also sees the
   * fully built descriptor.
   */
  public static volatile MethodDescriptor<Notification.UploadDeviceTokenRequest,
      Notification.UploadDeviceTokenResponse> uploadDeviceTokenMethod;

  /**
   * Declares the same name, message types and unary kind that the builder below sets.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UploadDeviceToken",
      requestType = Notification.UploadDeviceTokenRequest.class,
      responseType = Notification.UploadDeviceTokenResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Notification.UploadDeviceTokenRequest,
      Notification.UploadDeviceTokenResponse> getUploadDeviceTokenMethod() {
    MethodDescriptor<Notification.UploadDeviceTokenRequest, Notification.UploadDeviceTokenResponse> getUploadDeviceTokenMethod;
    // Double-checked locking: the unlocked read is the fast path once the descriptor exists, and
    // the second read inside the lock stops two racing threads from each building and publishing
    // its own descriptor.
    if ((getUploadDeviceTokenMethod = PushNotificationServiceGrpc.uploadDeviceTokenMethod) == null) {
      synchronized (PushNotificationServiceGrpc.class) {
        if ((getUploadDeviceTokenMethod = PushNotificationServiceGrpc.uploadDeviceTokenMethod) == null) {
          // Assigns field and local in one expression so the value returned is the one published.
          // Marshallers are made from each message's default instance, which supplies the
          // protobuf-lite parser that turns received bytes back into messages.
          PushNotificationServiceGrpc.uploadDeviceTokenMethod = getUploadDeviceTokenMethod =
              MethodDescriptor.<Notification.UploadDeviceTokenRequest, Notification.UploadDeviceTokenResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UploadDeviceToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Notification.UploadDeviceTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Notification.UploadDeviceTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadDeviceTokenMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AsyncStub newStub(io.grpc.Channel channel) {
    // The factory lets the gRPC base class create this stub and later copies of it with new call
    // options; the blocking and future stubs below use the same pattern.
    return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AsyncStub>() {
      @Override
      public AsyncStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new AsyncStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static BlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<BlockingStub>() {
      @Override
      public BlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new BlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FutureStub newFutureStub(
      io.grpc.Channel channel) {
    return AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<FutureStub>() {
      @Override
      public FutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new FutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Base class for server-side implementations of the service.
   */
  public static abstract class ServiceImplBase implements io.grpc.BindableService {

    /**
     * The default body answers with an UNIMPLEMENTED status, so a subclass that does not override
     * this method still compiles and returns a clear error to callers.
     */
    public void uploadDeviceToken(Notification.UploadDeviceTokenRequest request,
        StreamObserver<Notification.UploadDeviceTokenResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUploadDeviceTokenMethod(), responseObserver);
    }

    /**
     * Final, so every implementation binds the same way: it registers the single method with
     * handler id METHODID_UPLOAD_DEVICE_TOKEN, which MethodHandlers.invoke maps back to
     * uploadDeviceToken.
     */
    @Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getUploadDeviceTokenMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Notification.UploadDeviceTokenRequest,
                Notification.UploadDeviceTokenResponse>(
                  this, METHODID_UPLOAD_DEVICE_TOKEN)))
          .build();
    }
  }

  public static final class AsyncStub extends io.grpc.stub.AbstractAsyncStub<AsyncStub> {
    public AsyncStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base stub when options such as a deadline are applied, giving a new stub on
     * the same channel; the blocking and future stubs implement build the same way.
     */
    @Override
    public AsyncStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AsyncStub(channel, callOptions);
    }

    /**
     * Returns at once; the response, or the failure status, arrives later through the callbacks of
     * responseObserver.
     */
    public void uploadDeviceToken(Notification.UploadDeviceTokenRequest request,
        StreamObserver<Notification.UploadDeviceTokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUploadDeviceTokenMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class BlockingStub extends AbstractBlockingStub<BlockingStub> {
    public BlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public BlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies; a non-OK status is thrown as a
     * StatusRuntimeException.
     */
    public Notification.UploadDeviceTokenResponse uploadDeviceToken(Notification.UploadDeviceTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUploadDeviceTokenMethod(), getCallOptions(), request);
    }
  }

  public static final class FutureStub extends AbstractFutureStub<FutureStub> {
    public FutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public FutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FutureStub(channel, callOptions);
    }

    /**
     * The returned future completes with the response or fails with the call's error status.
     */
    public ListenableFuture<Notification.UploadDeviceTokenResponse> uploadDeviceToken(
        Notification.UploadDeviceTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUploadDeviceTokenMethod(), getCallOptions()), request);
    }
  }

  /**
   * Shared by bindService and MethodHandlers.invoke; both must use this same value for an incoming
   * call to reach uploadDeviceToken.
   */
  public static final int METHODID_UPLOAD_DEVICE_TOKEN = 0;

  /**
   * Implements all four call shapes so that one handler class can serve any method kind; only the
   * unary shape leads to a method in this service.
   */
  public static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final ServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(ServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary dispatch: the casts hold because bindService pairs METHODID_UPLOAD_DEVICE_TOKEN with
     * this method's own request and response types; any other id throws AssertionError.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_UPLOAD_DEVICE_TOKEN:
          serviceImpl.uploadDeviceToken((Notification.UploadDeviceTokenRequest) request,
              (StreamObserver<Notification.UploadDeviceTokenResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; this service has no streaming method, so every id falls to the
     * default and throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built lazily, only once, with the same volatile double-checked pattern used for the method
   * descriptor.
   */
  public static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Lists the single method that bindService registers, obtained through
   * getUploadDeviceTokenMethod so both share one descriptor instance.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PushNotificationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getUploadDeviceTokenMethod())
              .build();
        }
      }
    }
    return result;
  }
}
