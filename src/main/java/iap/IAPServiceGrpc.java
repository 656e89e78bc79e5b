/*
 * Binds the gRPC service "iap.IAPService" for client and server, covering seven unary calls whose
 * messages are IapIap types and protobuf Empty. Each call has one lazily built MethodDescriptor
 * cached in a volatile static field. That one instance is shared by the three client stub kinds,
 * the server base class and the service descriptor. A client stub hands the descriptor and its
 * call options to a Channel. On the server, bindService pairs each descriptor with a
 * MethodHandlers holding an integer id, whose invoke switches on that id to call the matching
 * overridable method.
 */
package iap;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types. Its class monitor guards the lazy construction of
 * every method descriptor and of the service descriptor.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class IAPServiceGrpc {

  /**
   * The private constructor keeps the holder from being instantiated; callers use only the static
   * factories and accessors.
   */
  private IAPServiceGrpc() {}

  /**
   * Prefix for every full method name. generateFullMethodName joins it to a method with a slash,
   * so GetSubscriber becomes "iap.IAPService/GetSubscriber", the path that client and server must
   * agree on.
   */
  public static final java.lang.String SERVICE_NAME = "iap.IAPService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<IapIap.SubscriberRequest,
      IapIap.Subscriber> getGetSubscriberMethod;

  /**
   * The annotation restates the full name, the request and response classes and the unary kind as
   * metadata on the accessor; these values must stay equal to what the builder below sets.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSubscriber",
      requestType = IapIap.SubscriberRequest.class,
      responseType = IapIap.Subscriber.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IapIap.SubscriberRequest,
      IapIap.Subscriber> getGetSubscriberMethod() {
    // Reads the volatile field once into a local, so once the descriptor is built the common path
    // costs a single volatile read and takes no lock.
    io.grpc.MethodDescriptor<IapIap.SubscriberRequest, IapIap.Subscriber> getGetSubscriberMethod;
    // Double-checked locking: the unlocked test skips the monitor once the descriptor exists, and
    // only first callers that see null contend for the class lock.
    if ((getGetSubscriberMethod = IAPServiceGrpc.getGetSubscriberMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        // The second test under the lock is needed because another thread may have built and
        // stored the descriptor between the first test and taking the lock. Without it, two
        // distinct descriptor instances could be handed out.
        if ((getGetSubscriberMethod = IAPServiceGrpc.getGetSubscriberMethod) == null) {
          // The descriptor is fully built before the single volatile write, so any thread that
          // later reads a non-null field sees a complete object. The lite marshallers use the
          // default instances as prototypes for parsing incoming bytes into SubscriberRequest and
          // Subscriber.
          IAPServiceGrpc.getGetSubscriberMethod = getGetSubscriberMethod =
              io.grpc.MethodDescriptor.<IapIap.SubscriberRequest, IapIap.Subscriber>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetSubscriber"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.SubscriberRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.Subscriber.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every call after the first returns the same cached instance, so stubs, bindService and
    // getServiceDescriptor all refer to one object.
    return getGetSubscriberMethod;
  }

  private static volatile io.grpc.MethodDescriptor<IapIap.ReceiptRequest,
      IapIap.Subscriber> getVerifyReceiptMethod;

  /**
   * VerifyReceipt answers with the same Subscriber type as GetSubscriber but takes a
   * ReceiptRequest. Its descriptor and wire name are separate, so the two calls reach different
   * server methods.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "VerifyReceipt",
      requestType = IapIap.ReceiptRequest.class,
      responseType = IapIap.Subscriber.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IapIap.ReceiptRequest,
      IapIap.Subscriber> getVerifyReceiptMethod() {
    // Same lock-guarded lazy construction as getGetSubscriberMethod, keyed on its own volatile
    // field.
    io.grpc.MethodDescriptor<IapIap.ReceiptRequest, IapIap.Subscriber> getVerifyReceiptMethod;
    if ((getVerifyReceiptMethod = IAPServiceGrpc.getVerifyReceiptMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getVerifyReceiptMethod = IAPServiceGrpc.getVerifyReceiptMethod) == null) {
          IAPServiceGrpc.getVerifyReceiptMethod = getVerifyReceiptMethod =
              io.grpc.MethodDescriptor.<IapIap.ReceiptRequest, IapIap.Subscriber>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "VerifyReceipt"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.ReceiptRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.Subscriber.getDefaultInstance()))
              .build();
        }
      }
    }
    return getVerifyReceiptMethod;
  }

  /**
   * GetAllProductGroups takes no input, so its request type is protobuf Empty; callers still pass
   * an Empty message, such as Empty.getDefaultInstance().
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      IapIap.GetAllProductGroupsResponse> getGetAllProductGroupsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAllProductGroups",
      requestType = com.google.protobuf.Empty.class,
      responseType = IapIap.GetAllProductGroupsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      IapIap.GetAllProductGroupsResponse> getGetAllProductGroupsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, IapIap.GetAllProductGroupsResponse> getGetAllProductGroupsMethod;
    if ((getGetAllProductGroupsMethod = IAPServiceGrpc.getGetAllProductGroupsMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getGetAllProductGroupsMethod = IAPServiceGrpc.getGetAllProductGroupsMethod) == null) {
          IAPServiceGrpc.getGetAllProductGroupsMethod = getGetAllProductGroupsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, IapIap.GetAllProductGroupsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAllProductGroups"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetAllProductGroupsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAllProductGroupsMethod;
  }

  /**
   * Fetches one ProductGroup chosen by a ProductGroupRequest. GetAllProductGroups, by contrast,
   * returns a GetAllProductGroupsResponse wrapper.
   */
  private static volatile io.grpc.MethodDescriptor<IapIap.ProductGroupRequest,
      IapIap.ProductGroup> getGetProductGroupMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetProductGroup",
      requestType = IapIap.ProductGroupRequest.class,
      responseType = IapIap.ProductGroup.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IapIap.ProductGroupRequest,
      IapIap.ProductGroup> getGetProductGroupMethod() {
    io.grpc.MethodDescriptor<IapIap.ProductGroupRequest, IapIap.ProductGroup> getGetProductGroupMethod;
    if ((getGetProductGroupMethod = IAPServiceGrpc.getGetProductGroupMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getGetProductGroupMethod = IAPServiceGrpc.getGetProductGroupMethod) == null) {
          IAPServiceGrpc.getGetProductGroupMethod = getGetProductGroupMethod =
              io.grpc.MethodDescriptor.<IapIap.ProductGroupRequest, IapIap.ProductGroup>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetProductGroup"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.ProductGroupRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.ProductGroup.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetProductGroupMethod;
  }

  /**
   * UploadUserInfo replies with protobuf Empty, so a successful reply carries no fields and only
   * its completion or error status tells the caller anything.
   */
  private static volatile io.grpc.MethodDescriptor<IapIap.UploadUserInfoRequest,
      com.google.protobuf.Empty> getUploadUserInfoMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UploadUserInfo",
      requestType = IapIap.UploadUserInfoRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IapIap.UploadUserInfoRequest,
      com.google.protobuf.Empty> getUploadUserInfoMethod() {
    io.grpc.MethodDescriptor<IapIap.UploadUserInfoRequest, com.google.protobuf.Empty> getUploadUserInfoMethod;
    if ((getUploadUserInfoMethod = IAPServiceGrpc.getUploadUserInfoMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getUploadUserInfoMethod = IAPServiceGrpc.getUploadUserInfoMethod) == null) {
          IAPServiceGrpc.getUploadUserInfoMethod = getUploadUserInfoMethod =
              io.grpc.MethodDescriptor.<IapIap.UploadUserInfoRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UploadUserInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.UploadUserInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadUserInfoMethod;
  }

  /**
   * GetAppConfig pairs GetAppConfigRequest with GetAppConfigResponse under the wire name
   * "iap.IAPService/GetAppConfig".
   */
  private static volatile io.grpc.MethodDescriptor<IapIap.GetAppConfigRequest,
      IapIap.GetAppConfigResponse> getGetAppConfigMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAppConfig",
      requestType = IapIap.GetAppConfigRequest.class,
      responseType = IapIap.GetAppConfigResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IapIap.GetAppConfigRequest,
      IapIap.GetAppConfigResponse> getGetAppConfigMethod() {
    io.grpc.MethodDescriptor<IapIap.GetAppConfigRequest, IapIap.GetAppConfigResponse> getGetAppConfigMethod;
    if ((getGetAppConfigMethod = IAPServiceGrpc.getGetAppConfigMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getGetAppConfigMethod = IAPServiceGrpc.getGetAppConfigMethod) == null) {
          IAPServiceGrpc.getGetAppConfigMethod = getGetAppConfigMethod =
              io.grpc.MethodDescriptor.<IapIap.GetAppConfigRequest, IapIap.GetAppConfigResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAppConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetAppConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetAppConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAppConfigMethod;
  }

  /**
   * The wire name is "Init" while the types are GetInitInfoRequest and GetInitInfoResponse. The
   * field, the accessor and the stub methods are therefore named after Init, not after the message
   * types.
   */
  private static volatile io.grpc.MethodDescriptor<IapIap.GetInitInfoRequest,
      IapIap.GetInitInfoResponse> getInitMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Init",
      requestType = IapIap.GetInitInfoRequest.class,
      responseType = IapIap.GetInitInfoResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IapIap.GetInitInfoRequest,
      IapIap.GetInitInfoResponse> getInitMethod() {
    io.grpc.MethodDescriptor<IapIap.GetInitInfoRequest, IapIap.GetInitInfoResponse> getInitMethod;
    if ((getInitMethod = IAPServiceGrpc.getInitMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getInitMethod = IAPServiceGrpc.getInitMethod) == null) {
          IAPServiceGrpc.getInitMethod = getInitMethod =
              io.grpc.MethodDescriptor.<IapIap.GetInitInfoRequest, IapIap.GetInitInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Init"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetInitInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetInitInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInitMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IAPServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub.newStub create the first stub from the channel with
    // default call options. Later copies made through withDeadline and similar calls go through
    // IAPServiceStub.build instead.
    io.grpc.stub.AbstractStub.StubFactory<IAPServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IAPServiceStub>() {
        @java.lang.Override
        public IAPServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new IAPServiceStub(channel, options);
        }
      };
    // Nothing is sent here; calls start only when a stub method is invoked.
    return IAPServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IAPServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, yielding a stub whose calls block the calling thread until
    // the response or an error arrives.
    io.grpc.stub.AbstractStub.StubFactory<IAPServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IAPServiceBlockingStub>() {
        @java.lang.Override
        public IAPServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new IAPServiceBlockingStub(channel, options);
        }
      };
    return IAPServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IAPServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, yielding a stub whose calls return a ListenableFuture at once instead
    // of blocking or taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<IAPServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IAPServiceFutureStub>() {
        @java.lang.Override
        public IAPServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new IAPServiceFutureStub(channel, options);
        }
      };
    return IAPServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base: an implementation extends this class and overrides the calls it supports. A
   * gRPC server then calls bindService on it to obtain the routing table.
   */
  public static abstract class IAPServiceImplBase implements io.grpc.BindableService {

    public void getSubscriber(IapIap.SubscriberRequest request,
        io.grpc.stub.StreamObserver<IapIap.Subscriber> responseObserver) {
      // This is the default for every call here: it closes the observer with an UNIMPLEMENTED
      // status naming the method, so an omitted override still answers rather than leaving the
      // client waiting. The request is ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSubscriberMethod(), responseObserver);
    }

    public void verifyReceipt(IapIap.ReceiptRequest request,
        io.grpc.stub.StreamObserver<IapIap.Subscriber> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyReceiptMethod(), responseObserver);
    }

    public void getAllProductGroups(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<IapIap.GetAllProductGroupsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAllProductGroupsMethod(), responseObserver);
    }

    public void getProductGroup(IapIap.ProductGroupRequest request,
        io.grpc.stub.StreamObserver<IapIap.ProductGroup> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetProductGroupMethod(), responseObserver);
    }

    public void uploadUserInfo(IapIap.UploadUserInfoRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUploadUserInfoMethod(), responseObserver);
    }

    public void getAppConfig(IapIap.GetAppConfigRequest request,
        io.grpc.stub.StreamObserver<IapIap.GetAppConfigResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAppConfigMethod(), responseObserver);
    }

    public void init(IapIap.GetInitInfoRequest request,
        io.grpc.stub.StreamObserver<IapIap.GetInitInfoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInitMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing; they change behaviour only by overriding the
     * seven call methods.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from getServiceDescriptor, and the methods added must match that descriptor's seven
      // entries, because ServerServiceDefinition's build checks the two sets against each other.
      // Each handler's id must be the one whose case in invoke casts to this descriptor's request
      // and response types.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetSubscriberMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.SubscriberRequest,
                IapIap.Subscriber>(
                  this, METHODID_GET_SUBSCRIBER)))
          .addMethod(
            getVerifyReceiptMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.ReceiptRequest,
                IapIap.Subscriber>(
                  this, METHODID_VERIFY_RECEIPT)))
          .addMethod(
            getGetAllProductGroupsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                IapIap.GetAllProductGroupsResponse>(
                  this, METHODID_GET_ALL_PRODUCT_GROUPS)))
          .addMethod(
            getGetProductGroupMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.ProductGroupRequest,
                IapIap.ProductGroup>(
                  this, METHODID_GET_PRODUCT_GROUP)))
          .addMethod(
            getUploadUserInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.UploadUserInfoRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_UPLOAD_USER_INFO)))
          .addMethod(
            getGetAppConfigMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.GetAppConfigRequest,
                IapIap.GetAppConfigResponse>(
                  this, METHODID_GET_APP_CONFIG)))
          .addMethod(
            getInitMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.GetInitInfoRequest,
                IapIap.GetInitInfoResponse>(
                  this, METHODID_INIT)))
          .build();
    }
  }

  /**
   * Async client stub: each call returns at once and later delivers the outcome to the supplied
   * StreamObserver.
   */
  public static final class IAPServiceStub extends io.grpc.stub.AbstractAsyncStub<IAPServiceStub> {
    private IAPServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub uses build to make the copies returned by withDeadline, withCompression and
     * similar calls, keeping the channel and taking the new CallOptions.
     */
    @java.lang.Override
    public IAPServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IAPServiceStub(channel, callOptions);
    }

    public void getSubscriber(IapIap.SubscriberRequest request,
        io.grpc.stub.StreamObserver<IapIap.Subscriber> responseObserver) {
      // Starts a fresh ClientCall with this stub's options. The single response goes to onNext
      // followed by onCompleted, or a failure goes to onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSubscriberMethod(), getCallOptions()), request, responseObserver);
    }

    public void verifyReceipt(IapIap.ReceiptRequest request,
        io.grpc.stub.StreamObserver<IapIap.Subscriber> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyReceiptMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAllProductGroups(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<IapIap.GetAllProductGroupsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAllProductGroupsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getProductGroup(IapIap.ProductGroupRequest request,
        io.grpc.stub.StreamObserver<IapIap.ProductGroup> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetProductGroupMethod(), getCallOptions()), request, responseObserver);
    }

    public void uploadUserInfo(IapIap.UploadUserInfoRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUploadUserInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAppConfig(IapIap.GetAppConfigRequest request,
        io.grpc.stub.StreamObserver<IapIap.GetAppConfigResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAppConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void init(IapIap.GetInitInfoRequest request,
        io.grpc.stub.StreamObserver<IapIap.GetInitInfoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call waits on the calling thread for its single response.
   */
  public static final class IAPServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<IAPServiceBlockingStub> {
    private IAPServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public IAPServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IAPServiceBlockingStub(channel, callOptions);
    }

    public IapIap.Subscriber getSubscriber(IapIap.SubscriberRequest request) {
      // blockingUnaryCall returns the response message or throws StatusRuntimeException when the
      // call fails. That includes an UNIMPLEMENTED answer from the server and an expired deadline
      // in the call options.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSubscriberMethod(), getCallOptions(), request);
    }

    public IapIap.Subscriber verifyReceipt(IapIap.ReceiptRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyReceiptMethod(), getCallOptions(), request);
    }

    public IapIap.GetAllProductGroupsResponse getAllProductGroups(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAllProductGroupsMethod(), getCallOptions(), request);
    }

    public IapIap.ProductGroup getProductGroup(IapIap.ProductGroupRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetProductGroupMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty uploadUserInfo(IapIap.UploadUserInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUploadUserInfoMethod(), getCallOptions(), request);
    }

    public IapIap.GetAppConfigResponse getAppConfig(IapIap.GetAppConfigRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAppConfigMethod(), getCallOptions(), request);
    }

    public IapIap.GetInitInfoResponse init(IapIap.GetInitInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInitMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each call sends the request and returns a Guava ListenableFuture for the
   * single response.
   */
  public static final class IAPServiceFutureStub extends io.grpc.stub.AbstractFutureStub<IAPServiceFutureStub> {
    private IAPServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public IAPServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IAPServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<IapIap.Subscriber> getSubscriber(
        IapIap.SubscriberRequest request) {
      // The future completes with the response or fails with a status exception; cancelling the
      // future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSubscriberMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<IapIap.Subscriber> verifyReceipt(
        IapIap.ReceiptRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyReceiptMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<IapIap.GetAllProductGroupsResponse> getAllProductGroups(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAllProductGroupsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<IapIap.ProductGroup> getProductGroup(
        IapIap.ProductGroupRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetProductGroupMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> uploadUserInfo(
        IapIap.UploadUserInfoRequest request) {
      // The future's Empty value carries no fields, so only success or failure tells the caller
      // anything.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUploadUserInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<IapIap.GetAppConfigResponse> getAppConfig(
        IapIap.GetAppConfigRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAppConfigMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<IapIap.GetInitInfoResponse> init(
        IapIap.GetInitInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitMethod(), getCallOptions()), request);
    }
  }

  /**
   * Handler ids 0 to 6, one per call. bindService hands them to MethodHandlers and invoke switches
   * on them, so each must stay distinct and match its case.
   */
  private static final int METHODID_GET_SUBSCRIBER = 0;
  private static final int METHODID_VERIFY_RECEIPT = 1;
  private static final int METHODID_GET_ALL_PRODUCT_GROUPS = 2;
  private static final int METHODID_GET_PRODUCT_GROUP = 3;
  private static final int METHODID_UPLOAD_USER_INFO = 4;
  private static final int METHODID_GET_APP_CONFIG = 5;
  private static final int METHODID_INIT = 6;

  /**
   * Adapts gRPC's server call interfaces to IAPServiceImplBase. Implementing all four shapes lets
   * one class serve any call kind, but only the unary invoke is reached because bindService wraps
   * every handler with asyncUnaryCall.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that requests are forwarded to: the instance whose bindService created
     * this handler.
     */
    public final IAPServiceImplBase serviceImpl;
    /**
     * Selects the case in invoke; it is set once in the constructor and never changes.
     */
    public final int methodId;

    public MethodHandlers(IAPServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Routes by id and narrows the generic request and observer with casts. The casts hold only
      // because bindService pairs each id with a descriptor of the same types; a handler given the
      // wrong id would fail on its first request with ClassCastException.
      switch (methodId) {
        case METHODID_GET_SUBSCRIBER:
          serviceImpl.getSubscriber((IapIap.SubscriberRequest) request,
              (io.grpc.stub.StreamObserver<IapIap.Subscriber>) responseObserver);
          break;
        case METHODID_VERIFY_RECEIPT:
          serviceImpl.verifyReceipt((IapIap.ReceiptRequest) request,
              (io.grpc.stub.StreamObserver<IapIap.Subscriber>) responseObserver);
          break;
        case METHODID_GET_ALL_PRODUCT_GROUPS:
          serviceImpl.getAllProductGroups((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<IapIap.GetAllProductGroupsResponse>) responseObserver);
          break;
        case METHODID_GET_PRODUCT_GROUP:
          serviceImpl.getProductGroup((IapIap.ProductGroupRequest) request,
              (io.grpc.stub.StreamObserver<IapIap.ProductGroup>) responseObserver);
          break;
        case METHODID_UPLOAD_USER_INFO:
          serviceImpl.uploadUserInfo((IapIap.UploadUserInfoRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_APP_CONFIG:
          serviceImpl.getAppConfig((IapIap.GetAppConfigRequest) request,
              (io.grpc.stub.StreamObserver<IapIap.GetAppConfigResponse>) responseObserver);
          break;
        case METHODID_INIT:
          serviceImpl.init((IapIap.GetInitInfoRequest) request,
              (io.grpc.stub.StreamObserver<IapIap.GetInitInfoResponse>) responseObserver);
          break;
        default:
          // Reached only with an id outside 0 to 6. Throwing exposes a mismatch between
          // bindService and this switch instead of silently dropping the request.
          throw new AssertionError();
      }
    }

    /**
     * Streaming-shaped entry point required by the client-streaming and bidirectional interfaces;
     * it returns an observer for incoming requests.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No method of this service streams, so the switch holds only its default and every call
      // throws AssertionError. bindService never registers a handler in this form.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, built once on first request and guarded by the same class monitor
   * as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor listing all seven methods under SERVICE_NAME; bindService starts from
   * it, so both must name the same methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read into a local, so once the descriptor is built the common path takes
    // no lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IAPServiceGrpc.class) {
        result = serviceDescriptor;
        // Rechecked under the lock so that concurrent first callers build only one descriptor.
        if (result == null) {
          // The accessor calls here may take the class lock again. That works because Java
          // monitors are reentrant and this thread already holds the lock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetSubscriberMethod())
              .addMethod(getVerifyReceiptMethod())
              .addMethod(getGetAllProductGroupsMethod())
              .addMethod(getGetProductGroupMethod())
              .addMethod(getUploadUserInfoMethod())
              .addMethod(getGetAppConfigMethod())
              .addMethod(getInitMethod())
              .build();
        }
      }
    }
    // Returns the same instance on every call after the first.
    return result;
  }
}
