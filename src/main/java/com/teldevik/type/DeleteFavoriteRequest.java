/*
 * Describes which favourite to delete as a GraphQL input object: originId is required and always
 * written, while portalId and priceTypeId are optional Input wrappers written only when defined.
 * The Builder enforces the required field in build, and equals and hashCode cover all three fields
 * with a cached hash.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeleteFavoriteRequest implements InputType {
  /**
   * Held as a bare String, not an Input, so it cannot be absent and the marshaller never skips it.
   */
  private final String originId;

  private final Input<Integer> portalId;

  private final Input<Integer> priceTypeId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteFavoriteRequest(String originId, Input<Integer> portalId, Input<Integer> priceTypeId) {
    this.originId = originId;
    this.portalId = portalId;
    this.priceTypeId = priceTypeId;
  }

  public String originId() {
    return this.originId;
  }

  /**
   * Returns null both when portalId was never set and when it was set to null.
   */
  public Integer portalId() {
    return this.portalId.value;
  }

  public Integer priceTypeId() {
    return this.priceTypeId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("originId", originId);
        // Skipped when absent; a value set through portalId(null) is defined and goes out as an
        // explicit null.
        if (portalId.defined) {
          writer.writeInt("portalId", portalId.value);
        }
        if (priceTypeId.defined) {
          writer.writeInt("priceTypeId", priceTypeId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With originId hash A, portalId hash P and priceTypeId hash T, the result is ((1000003 ^ A)
      // * 1000003 ^ P) * 1000003 ^ T in wrapping int arithmetic, so swapping the field order would
      // change the hash.
      int h = 1;
      h *= 1000003;
      h ^= originId.hashCode();
      h *= 1000003;
      h ^= portalId.hashCode();
      h *= 1000003;
      h ^= priceTypeId.hashCode();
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
    if (o instanceof DeleteFavoriteRequest) {
      DeleteFavoriteRequest that = (DeleteFavoriteRequest) o;
      return this.originId.equals(that.originId)
       && this.portalId.equals(that.portalId)
       && this.priceTypeId.equals(that.priceTypeId);
    }
    return false;
  }

  public static final class Builder {
    private String originId;

    private Input<Integer> portalId = Input.absent();

    private Input<Integer> priceTypeId = Input.absent();

    Builder() {
    }

    public Builder originId(String originId) {
      this.originId = originId;
      return this;
    }

    public Builder portalId(Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder priceTypeId(Integer priceTypeId) {
      this.priceTypeId = Input.fromNullable(priceTypeId);
      return this;
    }

    /**
     * Takes a ready Input, for example Input.absent() to undo an earlier portalId call; a null
     * wrapper is rejected right away.
     */
    public Builder portalIdInput(Input<Integer> portalId) {
      this.portalId = Utils.checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder priceTypeIdInput(Input<Integer> priceTypeId) {
      this.priceTypeId = Utils.checkNotNull(priceTypeId, "priceTypeId == null");
      return this;
    }

    public DeleteFavoriteRequest build() {
      Utils.checkNotNull(originId, "originId == null");
      return new DeleteFavoriteRequest(originId, portalId, priceTypeId);
    }
  }
}
