/*
 * Packages the data for verifying a one-time code as a GraphQL input object: a request id and the
 * code are required, and the OTP type is optional. The Builder enforces the required pair in
 * build(), and marshaller() writes both unconditionally, adding type as its rawValue only when its
 * Input is defined. equals and hashCode cover all three fields, and the hash is cached after the
 * first call.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class VerifyOtpRequest implements InputType {
  private final String requestId;

  private final String code;

  /**
   * Absent unless the builder sets it, in which case it is omitted from the marshalled input.
   */
  private final Input<EnumTypeOTP> type;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  VerifyOtpRequest(String requestId, String code,
      Input<EnumTypeOTP> type) {
    this.requestId = requestId;
    this.code = code;
    this.type = type;
  }

  public String requestId() {
    return this.requestId;
  }

  public String code() {
    return this.code;
  }

  public EnumTypeOTP type() {
    return this.type.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("requestId", requestId);
        writer.writeString("code", code);
        if (type.defined) {
          // A defined null is written as an explicit null; otherwise the enum is sent as its
          // rawValue string.
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // h = ((1*1000003 ^ requestId)*1000003 ^ code)*1000003 ^ type, with int overflow wrapping,
    // stored once and reused.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= requestId.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerifyOtpRequest) {
      VerifyOtpRequest that = (VerifyOtpRequest) o;
      return this.requestId.equals(that.requestId)
       && this.code.equals(that.code)
       && this.type.equals(that.type);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String requestId;

    private String code;

    private Input<EnumTypeOTP> type = Input.absent();

    Builder() {
    }

    public Builder requestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder type(EnumTypeOTP type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent() to omit type again; a null Input is
     * rejected because marshal and hashCode dereference it.
     */
    public Builder typeInput(Input<EnumTypeOTP> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public VerifyOtpRequest build() {
      // requestId is checked before code, so when both are missing the message names requestId.
      Utils.checkNotNull(requestId, "requestId == null");
      Utils.checkNotNull(code, "code == null");
      return new VerifyOtpRequest(requestId, code, type);
    }
  }
}
