/*
 * Holds the optional arguments of a shortlist query and writes them out as GraphQL input fields. A
 * caller fills a Builder, whose three slots start absent, and build() passes them to the
 * package-private constructor. marshaller() later writes only the slots marked defined. equals and
 * hashCode compare the Input wrappers, so an absent slot and a slot set to null count as different
 * values.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class GetShortlistsRequest implements InputType {
  private final Input<Integer> portalId;

  private final Input<PaginationRequest> paginationRequest;

  private final Input<SortShortList> sort;

  /**
   * The cached hash is written before $hashCodeMemoized is set to true, so a thread that reads the
   * volatile flag as true also sees the stored hash; two threads may both compute it, but they
   * store the same number.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  GetShortlistsRequest(Input<Integer> portalId, Input<PaginationRequest> paginationRequest,
      Input<SortShortList> sort) {
    this.portalId = portalId;
    this.paginationRequest = paginationRequest;
    this.sort = sort;
  }

  public Integer portalId() {
    return this.portalId.value;
  }

  public PaginationRequest paginationRequest() {
    return this.paginationRequest.value;
  }

  public SortShortList sort() {
    return this.sort.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent slot is skipped, so the field is left out of the request rather than sent as
        // null.
        if (portalId.defined) {
          writer.writeInt("portalId", portalId.value);
        }
        if (paginationRequest.defined) {
          // A defined slot holding null writes an explicit null; otherwise the nested request's
          // own marshaller writes its fields.
          writer.writeObject("paginationRequest", paginationRequest.value != null ? paginationRequest.value.marshaller() : null);
        }
        if (sort.defined) {
          writer.writeString("sort", sort.value != null ? sort.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, so
      // field order matters: starting from h = 1, the first step leaves 1000003 ^
      // portalId.hashCode().
      h *= 1000003;
      h ^= portalId.hashCode();
      h *= 1000003;
      h ^= paginationRequest.hashCode();
      h *= 1000003;
      h ^= sort.hashCode();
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
    if (o instanceof GetShortlistsRequest) {
      GetShortlistsRequest that = (GetShortlistsRequest) o;
      return this.portalId.equals(that.portalId)
       && this.paginationRequest.equals(that.paginationRequest)
       && this.sort.equals(that.sort);
    }
    return false;
  }

  public static final class Builder {
    private Input<Integer> portalId = Input.absent();

    private Input<PaginationRequest> paginationRequest = Input.absent();

    private Input<SortShortList> sort = Input.absent();

    Builder() {
    }

    public Builder portalId(Integer portalId) {
      // Input.fromNullable marks the slot defined even for null, so passing null here sends an
      // explicit null instead of omitting the field.
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder paginationRequest(PaginationRequest paginationRequest) {
      this.paginationRequest = Input.fromNullable(paginationRequest);
      return this;
    }

    public Builder sort(SortShortList sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder portalIdInput(Input<Integer> portalId) {
      // Stores the wrapper as given, which lets a caller put an absent value back; only a null
      // wrapper is rejected.
      this.portalId = Utils.checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder paginationRequestInput(Input<PaginationRequest> paginationRequest) {
      this.paginationRequest = Utils.checkNotNull(paginationRequest, "paginationRequest == null");
      return this;
    }

    public Builder sortInput(Input<SortShortList> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    public GetShortlistsRequest build() {
      return new GetShortlistsRequest(portalId, paginationRequest, sort);
    }
  }
}
