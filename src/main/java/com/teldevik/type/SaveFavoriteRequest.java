/*
 * Immutable GraphQL input object carrying a required originId with an optional portalId and
 * priceTypeId. Values enter through the Builder, and build() rejects a missing originId.
 * marshaller() always writes originId and writes each Input-wrapped field only when it is defined,
 * so an unset field is left out while one set to null is sent as null. hashCode() and equals()
 * cover all three fields, and the hash is cached after it is first computed.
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
 * User  Parameter contain properties data
 */
public final class SaveFavoriteRequest implements InputType {
  @NotNull
  private final String originId;

  /**
   * Defaults to Input.absent() in the builder, so unless portalId or portalIdInput is called the
   * marshaller writes no portalId key at all.
   */
  @Nullable
  private final Input<Integer> portalId;

  @Nullable
  private final Input<Integer> priceTypeId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SaveFavoriteRequest(@NotNull String originId, @NotNull Input<Integer> portalId, @NotNull Input<Integer> priceTypeId) {
    this.originId = originId;
    this.portalId = portalId;
    this.priceTypeId = priceTypeId;
  }

  @NotNull
  public String originId() {
    return this.originId;
  }

  @Nullable
  public Integer portalId() {
    return this.portalId.value;
  }

  @Nullable
  public Integer priceTypeId() {
    return this.priceTypeId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("originId", SaveFavoriteRequest.this.originId);
        if (SaveFavoriteRequest.this.portalId.defined)
          writer.writeInt("portalId", SaveFavoriteRequest.this.portalId.value);
        if (SaveFavoriteRequest.this.priceTypeId.defined)
          writer.writeInt("priceTypeId", SaveFavoriteRequest.this.priceTypeId.value);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // originId is dereferenced without a check, relying on build() to have rejected null.
      h ^= this.originId.hashCode();
      h *= 1000003;
      h ^= this.portalId.hashCode();
      h *= 1000003;
      h ^= this.priceTypeId.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof SaveFavoriteRequest) {
      SaveFavoriteRequest that = (SaveFavoriteRequest)o;
      return (this.originId.equals(that.originId) && this.portalId.equals(that.portalId) && this.priceTypeId.equals(that.priceTypeId));
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String originId;

    @Nullable
    private Input<Integer> portalId = Input.absent();

    @Nullable
    private Input<Integer> priceTypeId = Input.absent();

    Builder() {
    }

    public Builder originId(@NotNull String originId) {
      this.originId = originId;
      return this;
    }

    /**
     * Passing null still marks the field defined, because Input.fromNullable always produces a
     * defined Input; call portalIdInput(Input.absent()) to omit it again.
     */
    public Builder portalId(@Nullable Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder priceTypeId(@Nullable Integer priceTypeId) {
      this.priceTypeId = Input.fromNullable(priceTypeId);
      return this;
    }

    public Builder portalIdInput(@NotNull Input<Integer> portalId) {
      this.portalId = Utils.<Input<Integer>>checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder priceTypeIdInput(@NotNull Input<Integer> priceTypeId) {
      this.priceTypeId = Utils.<Input<Integer>>checkNotNull(priceTypeId, "priceTypeId == null");
      return this;
    }

    public SaveFavoriteRequest build() {
      // Throws with the message "originId == null" when originId was never set; the optional
      // fields need no check because they start as absent Inputs.
      Utils.<String>checkNotNull(this.originId, "originId == null");
      return new SaveFavoriteRequest(this.originId, this.portalId, this.priceTypeId);
    }
  }
}
