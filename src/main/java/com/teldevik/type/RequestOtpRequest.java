/*
 * Immutable GraphQL input object for requesting a one-time password: a required phone number plus
 * four optional fields, each wrapped in Input. Callers set values on the Builder, and build()
 * checks only the phone number. marshaller() always writes the phone number and writes each
 * optional field only when it is defined. The optional fields keep three states apart: never set
 * (omitted), set to null (sent as null), and set to a value.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * OTP Parameters
 */
public final class RequestOtpRequest implements InputType {
  @NotNull
  private final String phoneNumber;

  @Nullable
  private final Input<Integer> portalId;

  @Nullable
  private final Input<String> cancelledRequestId;

  @Nullable
  private final Input<String> brand;

  @Nullable
  private final Input<EnumTypeOTP> type;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a thread that sees true also sees the hash; racing
   * threads compute and store the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  RequestOtpRequest(@NotNull String phoneNumber, @NotNull Input<Integer> portalId, @NotNull Input<String> cancelledRequestId, @NotNull Input<String> brand, @NotNull Input<EnumTypeOTP> type) {
    this.phoneNumber = phoneNumber;
    this.portalId = portalId;
    this.cancelledRequestId = cancelledRequestId;
    this.brand = brand;
    this.type = type;
  }

  @NotNull
  public String phoneNumber() {
    return this.phoneNumber;
  }

  @Nullable
  public Integer portalId() {
    // Returns null for both an unset and an explicitly null portalId; the difference survives only
    // inside the Input field.
    return this.portalId.value;
  }

  @Nullable
  public String cancelledRequestId() {
    return this.cancelledRequestId.value;
  }

  @Nullable
  public String brand() {
    return this.brand.value;
  }

  @Nullable
  public EnumTypeOTP type() {
    return this.type.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("phoneNumber", RequestOtpRequest.this.phoneNumber);
        if (RequestOtpRequest.this.portalId.defined)
          writer.writeInt("portalId", RequestOtpRequest.this.portalId.value);
        if (RequestOtpRequest.this.cancelledRequestId.defined)
          writer.writeString("cancelledRequestId", RequestOtpRequest.this.cancelledRequestId.value);
        if (RequestOtpRequest.this.brand.defined)
          writer.writeString("brand", RequestOtpRequest.this.brand.value);
        if (RequestOtpRequest.this.type.defined)
          writer.writeString("type", RequestOtpRequest.this.type.value != null ? ((EnumTypeOTP)RequestOtpRequest.this.type.value).rawValue() : null);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // phoneNumber is dereferenced directly, relying on build() having rejected null.
      h ^= this.phoneNumber.hashCode();
      h *= 1000003;
      h ^= this.portalId.hashCode();
      h *= 1000003;
      h ^= this.cancelledRequestId.hashCode();
      h *= 1000003;
      h ^= this.brand.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof RequestOtpRequest) {
      RequestOtpRequest that = (RequestOtpRequest)o;
      // Compares the Input wrappers field by field, in the same order that hashCode() folds them
      // in.
      return (this.phoneNumber.equals(that.phoneNumber) && this.portalId.equals(that.portalId) && this.cancelledRequestId.equals(that.cancelledRequestId) && this.brand.equals(that.brand) && this.type.equals(that.type));
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String phoneNumber;

    @Nullable
    private Input<Integer> portalId = Input.absent();

    @Nullable
    private Input<String> cancelledRequestId = Input.absent();

    @Nullable
    private Input<String> brand = Input.absent();

    @Nullable
    private Input<EnumTypeOTP> type = Input.absent();

    Builder() {
    }

    public Builder phoneNumber(@NotNull String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * fromNullable yields a defined Input even for null, so portalId(null) sends an explicit null
     * instead of omitting the field.
     */
    public Builder portalId(@Nullable Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder cancelledRequestId(@Nullable String cancelledRequestId) {
      this.cancelledRequestId = Input.fromNullable(cancelledRequestId);
      return this;
    }

    public Builder brand(@Nullable String brand) {
      this.brand = Input.fromNullable(brand);
      return this;
    }

    public Builder type(@Nullable EnumTypeOTP type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * Taking an Input lets a caller restore the omitted state with Input.absent(); passing a null
     * Input throws at once.
     */
    public Builder portalIdInput(@NotNull Input<Integer> portalId) {
      this.portalId = Utils.<Input<Integer>>checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder cancelledRequestIdInput(@NotNull Input<String> cancelledRequestId) {
      this.cancelledRequestId = Utils.<Input<String>>checkNotNull(cancelledRequestId, "cancelledRequestId == null");
      return this;
    }

    public Builder brandInput(@NotNull Input<String> brand) {
      this.brand = Utils.<Input<String>>checkNotNull(brand, "brand == null");
      return this;
    }

    public Builder typeInput(@NotNull Input<EnumTypeOTP> type) {
      this.type = Utils.<Input<EnumTypeOTP>>checkNotNull(type, "type == null");
      return this;
    }

    /**
     * Only phoneNumber is required, since the four Input fields already default to absent and need
     * no check.
     */
    public RequestOtpRequest build() {
      Utils.<String>checkNotNull(this.phoneNumber, "phoneNumber == null");
      return new RequestOtpRequest(this.phoneNumber, this.portalId, this.cancelledRequestId, this.brand, this.type);
    }
  }
}
